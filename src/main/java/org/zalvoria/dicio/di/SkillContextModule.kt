/*
 * Exposes the single SkillContextImpl under its internal interface for injection.
 */
package org.zalvoria.dicio.di

class SkillContextModule {
    fun provideSkillContext(skillContextImpl: SkillContextImpl): SkillContextInternal =
        skillContextImpl
}
