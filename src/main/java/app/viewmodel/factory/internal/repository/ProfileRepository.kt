/*
 * Holds the DataSource it is built with and has no behaviour of its own.
 */
package app.viewmodel.factory.internal.repository

import app.viewmodel.factory.internal.repository.source.DataSource

class ProfileRepository(val dataSource: DataSource)
