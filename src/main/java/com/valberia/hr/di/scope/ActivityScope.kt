/*
 * Declares a javax.inject scope annotation, kept at runtime for reflection.
 */
package com.valberia.hr.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope {
}
