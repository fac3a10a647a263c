/*
 * A ViewModel that only carries the WeatherRepository it is constructed with.
 */
package com.kc.calendar.happy.vm

import androidx.lifecycle.ViewModel
import app.viewmodel.factory.internal.repository.WeatherRepository

class HXWeatherViewModel(val weatherRepository: WeatherRepository) : ViewModel()
