/*
 * Builds an HXFeedbackViewModel around a FeedbackRepository looked up through the first invoke
 * argument. Each call constructs a new view model, and the object itself keeps no state between
 * calls.
 */
package app.viewmodel.factory.internal.binding

import app.viewmodel.factory.internal.repository.FeedbackRepository
import com.kc.calendar.happy.vm.HXFeedbackViewModel

object FeedbackViewModelFactory : Function2<u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15, u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15, HXFeedbackViewModel> {
    override fun invoke(p1: u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15, p2: u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15): HXFeedbackViewModel {
        // A FeedbackRepository must already be obtainable through p1 when invoke runs. Anything
        // 鬚鬚鷙貜籲 throws propagates out of invoke, since nothing here catches it.
        return HXFeedbackViewModel(
            // resolved from the scope without qualifier or parameters
            feedbackRepository = p1.鬚鬚鷙貜籲(FeedbackRepository::class, null, null)
        )
    }
}
