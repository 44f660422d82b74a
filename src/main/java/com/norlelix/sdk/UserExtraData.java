package com.norlelix.sdk;

/**
 * 提交给用户插件的游戏数据
 */
public class UserExtraData {
}
