/*
 * An empty class with no state; HXMyApplication's Koin module keeps one shared instance of it.
 */
package app.viewmodel.factory.internal.repository

class FeedbackRepository
