/*
 * Builds an HXWeatherViewModel around a WeatherRepository looked up through the first invoke
 * argument. This completes the chain from DataSource to WeatherRepository to view model that
 * begins in RepositoryFactory.
 */
package app.viewmodel.factory.internal.binding

import app.viewmodel.factory.internal.repository.WeatherRepository
import com.kc.calendar.happy.vm.HXWeatherViewModel

object WeatherViewModelFactory : Function2<u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15, u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15, HXWeatherViewModel> {
    override fun invoke(p1: u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15, p2: u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15): HXWeatherViewModel {
        // A WeatherRepository must be resolvable through p1 when invoke runs, so whatever produces
        // it has to be available there first. Failures of 鬚鬚鷙貜籲 propagate uncaught.
        return HXWeatherViewModel(
            // resolved from the scope without qualifier or parameters
            weatherRepository = p1.鬚鬚鷙貜籲(WeatherRepository::class, null, null)
        )
    }
}
