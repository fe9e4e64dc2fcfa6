/*
 * Annotation holding a class reference, kept at runtime so that reflection can read it.
 */
package com.garlero.riseliving.network

@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(val type: kotlin.reflect.KClass<*>)
