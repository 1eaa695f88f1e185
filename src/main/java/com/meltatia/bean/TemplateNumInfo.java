package com.meltatia.bean;

/**
 * Template counts per system department: the same reply shape as the article counts of SysNumInfo.
 */
public class TemplateNumInfo extends SysNumInfo {
}
