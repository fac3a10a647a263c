/*
 * Checks pieces of the app's framework: unit conversion through DecimalUtil, equality of Marker
 * annotation instances, the coroutine services that get loaded and their main dispatcher, the Koin
 * wiring of view models and repositories, and the about screen.
 */
package com.kc.calendar.happy

import android.os.Looper
import android.widget.TextView
import app.viewmodel.factory.internal.repository.FeedbackRepository
import app.viewmodel.factory.internal.repository.ProfileRepository
import app.viewmodel.factory.internal.repository.source.DataSource
import com.kc.calendar.happy.app.HXMyApplication
import com.kc.calendar.happy.ui.calculator.ConvertingUnits
import com.kc.calendar.happy.ui.mine.HXAboutUsWWActivity
import com.kc.calendar.happy.vm.HXFeedbackViewModel
import com.kc.calendar.happy.vm.HXWeatherViewModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import markers.Marker
import markers.MarkerAnnotation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CoroutineServiceLoader
import java.math.BigDecimal

@Marker
@RunWith(RobolectricTestRunner::class)
class FrameTest {
    @Test
    fun unitConversionEachWayThroughDecimalUtil() {
        // compareTo ignores scale, so 2.5 and 2.500 compare equal. The assertEquals lines further
        // down check the scale as well.
        assertEquals(0, BigDecimal("2.5").compareTo(ConvertingUnits.Weight().GramToKilo("2500")))
        assertEquals(0, BigDecimal("1.5").compareTo(ConvertingUnits.Length().MeterToKilo(BigDecimal(1500))))
        assertEquals(0, BigDecimal("1E18").compareTo(ConvertingUnits.Volume().sqMeterToMicr(BigDecimal.ONE)))
        // multiply: exact, no scale of its own
        assertEquals(BigDecimal("4.4092452"), ConvertingUnits.Weight().KiloToLb(BigDecimal(2)))
        // divide: value ÷ constant at scale 24, half up
        assertEquals(BigDecimal("0.453592374495299104708443"), ConvertingUnits.Weight().LbToKilo("1"))
        // The quotient is rounded at the 24th place, so a value this small comes out as a single
        // unit in that place.
        assertEquals(BigDecimal("0.000000000000000000000001"), ConvertingUnits.Weight().MilliToKilo("0.0000000000000000005"))
    }

    @Test
    fun markerEqualsACompilerMadeMarker() {
        // Read by reflection, which works only because Marker has run-time retention.
        val made = FrameTest::class.java.getAnnotation(Marker::class.java)
        assertEquals(MarkerAnnotation.INSTANCE, made)
        assertEquals(made, MarkerAnnotation.INSTANCE)
        // Equality between the two annotations must hold both ways and agree with hashCode.
        assertEquals(made.hashCode(), MarkerAnnotation.INSTANCE.hashCode())
        assertEquals("@markers.Marker()", MarkerAnnotation.INSTANCE.toString())
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun coroutineServicesRunOnTheMainLooper() {
        // The first exception handler the loader yields must be AndroidExceptionPreHandler.
        assertEquals("AndroidExceptionPreHandler", CoroutineServiceLoader.loadExceptionHandlers().next()!!.javaClass.simpleName)
        val factory = CoroutineServiceLoader.loadMainDispatcherFactories().next() as MainDispatcherFactory
        val dispatcher = factory.createDispatcher(listOf(factory))
        var ranOn: Looper? = null
        val worker = Thread { dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { ranOn = Looper.myLooper() }) }
        // join makes sure dispatch has returned before ranOn is checked.
        worker.start(); worker.join()
        // Dispatching from the worker only posts the block. Under Robolectric the main looper runs
        // posted work only when idled, so nothing has run yet.
        assertNull(ranOn)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper runs the block on that looper.
        assertSame(Looper.getMainLooper(), ranOn)
    }

    @Test
    fun diResolvesViewModelsThroughTheFactories() {
        val koin = (RuntimeEnvironment.getApplication() as HXMyApplication).koin
        val weather = koin.get<HXWeatherViewModel>()
        // The weather view model's repository holds the same DataSource that Koin returns
        // directly. Each get of HXWeatherViewModel builds a new view model.
        assertSame(koin.get<DataSource>(), weather.weatherRepository.dataSource)
        assertNotSame(weather, koin.get<HXWeatherViewModel>())
        assertSame(koin.get<FeedbackRepository>(), koin.get<HXFeedbackViewModel>().feedbackRepository)
        // Unlike FeedbackRepository, ProfileRepository is a new instance on every get.
        assertNotSame(koin.get<ProfileRepository>(), koin.get<ProfileRepository>())
    }

    @Test
    fun aboutShowsTheVersionAndBackFinishes() {
        val activity = Robolectric.buildActivity(HXAboutUsWWActivity::class.java).setup().get()
        assertEquals("关于我们", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("V1.0.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
        // the ids keep the values that the code first named them by
        assertEquals(listOf(2131492892, 2131492946, 2131689484), listOf(R.layout.hx_activity_about_us, R.layout.hx_item_yj_tag, R.raw.fbu))
    }
}
