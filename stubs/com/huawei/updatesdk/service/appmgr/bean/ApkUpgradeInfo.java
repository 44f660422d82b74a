// Stand-in for Huawei Mobile Services (HMS): info about an available app update; no registry here serves HMS.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
