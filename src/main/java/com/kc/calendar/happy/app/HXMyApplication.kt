/*
 * Sets up the application-wide instance and a standalone Koin container at startup. onCreate
 * stores the instance first, so code such as HXRetrofitClient can read resources through it, and
 * then builds the container. DataSource and FeedbackRepository are singles, shared across lookups.
 * Each of the four factory definitions makes a new object on every lookup, built from Scope of the
 * resolving scope and Parameters of the lookup's parameters.
 */
package com.kc.calendar.happy.app

import android.app.Application
import app.viewmodel.factory.internal.binding.FeedbackViewModelFactory
import app.viewmodel.factory.internal.binding.ProfileRepositoryFactory
import app.viewmodel.factory.internal.binding.RepositoryFactory
import app.viewmodel.factory.internal.binding.WeatherViewModelFactory
import app.viewmodel.factory.internal.repository.FeedbackRepository
import app.viewmodel.factory.internal.repository.source.DataSource
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15 as Parameters
import u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15 as Scope

class HXMyApplication : Application() {
    /** The app's own DI container: each definition calls its factory object. */
    lateinit var koin: Koin

    override fun onCreate() {
        super.onCreate()
        instance = this
        koin = koinApplication {
            modules(module {
                single { DataSource() }
                single { FeedbackRepository() }
                factory { p -> RepositoryFactory(Scope(this), Parameters(p)) }
                factory { p -> ProfileRepositoryFactory(Scope(this), Parameters(p)) }
                factory { p -> FeedbackViewModelFactory(Scope(this), Parameters(p)) }
                factory { p -> WeatherViewModelFactory(Scope(this), Parameters(p)) }
            })
        }.koin
    }

    companion object {
        lateinit var instance: HXMyApplication
    }
}
