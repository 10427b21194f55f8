/*
 * Pairs the total and active task counts and a title with a TaskInfoType, which is the only
 * non-null field.
 */
package com.valberia.hr.data.local.task

data class Summary(var totalCount: Int?, var activeCount :Int?, var title:String? , var taskInfoType: TaskInfoType)
