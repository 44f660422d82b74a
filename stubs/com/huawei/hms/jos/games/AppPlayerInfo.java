// Stand-in for Huawei Mobile Services (HMS): player info a game saves; no registry here serves HMS.
package com.huawei.hms.jos.games;

public class AppPlayerInfo {
    public String area;
    public String rank;
    public String role;
    public String sociaty;
    public String playerId;
}
