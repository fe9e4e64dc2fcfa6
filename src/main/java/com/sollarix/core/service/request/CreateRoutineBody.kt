/*
 * Bundles a routine's unit, name, schedule strings, email and notify flags, active state and its
 * list of SceneBody entries.
 */
package com.sollarix.core.service.request

data class CreateRoutineBody (
    val unit: Long,
    val name: String,
    val description: String?,
    val daysOfWeek: String,
    val startTime: String?,
    val email: Boolean?,
    val notify: Boolean?,
    val endTime: String?,
    val active: Boolean,
    val scenes: List<SceneBody>
)
