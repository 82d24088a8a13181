package com.valsazo.yyx.feature.wind.param.bean

/**
 * 监测数据静态常量
 */
object MonitorDataConstant {

  /**
   * 监测数据 表一数据
   */
  val monitorDataOneList = arrayListOf(
      "平均风速", "平均风向", "平均风攻角", "平均风偏角", "阵风系数", "脉动方差x坐标", "脉动方差y坐标", "脉动方差w坐标",
      "紊流强度x坐标", "紊流强度v坐标", "紊流强度w坐标"
  )
  /**
   * 监测数据 表二数据
   */
  val monitorDataTwoList = arrayListOf(
      "桥梁设计基本风速", "桥梁设计基准风速", "静风失稳临界风速", "涡激共振起振风速", "颤振临界风速", "驰振临界风速"
  )
}
