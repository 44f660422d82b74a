/*
 * Base for plugins, letting each report by name which methods it supports.
 */
package com.norlelix.sdk;

/**
 * 插件基础接口
 */
public interface IPlugin {

    boolean isSupportMethod(String methodName);
}
