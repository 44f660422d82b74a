// Stand-in for Huawei Mobile Services (HMS): listener for a task's exception; no registry here serves HMS.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
