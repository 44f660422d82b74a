// Stand-in for Huawei Mobile Services (HMS): listener for a task's result; no registry here serves HMS.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
