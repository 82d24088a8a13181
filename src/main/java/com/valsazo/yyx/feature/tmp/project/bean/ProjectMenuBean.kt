/*
 * Groups a menu title with its ordered child menu entries.
 */
package com.valsazo.yyx.feature.tmp.project.bean

class ProjectMenuBean (val name: String , val childList: List<ProjectChildMenuBean>)
