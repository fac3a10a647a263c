/*
 * A ViewModel that only carries the FeedbackRepository it is constructed with.
 */
package com.kc.calendar.happy.vm

import androidx.lifecycle.ViewModel
import app.viewmodel.factory.internal.repository.FeedbackRepository

class HXFeedbackViewModel(val feedbackRepository: FeedbackRepository) : ViewModel()
