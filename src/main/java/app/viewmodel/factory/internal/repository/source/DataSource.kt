/*
 * An empty class; HXMyApplication's Koin module keeps one shared instance of it.
 */
package app.viewmodel.factory.internal.repository.source

class DataSource
