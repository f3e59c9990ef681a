/*
 * Declares a repository that exposes its config data source and fetches the app configuration in a
 * suspending call.
 */
package co.belvirex.app.utils.repositories.appconfig

import co.belvirex.app.utils.dataSources.appconfig.AppConfigDataSourceInterface
import co.belvirex.commondomain.appconfig.AppConfigResponse

interface AppConfigRepositoryInterface {

    val dataSource: AppConfigDataSourceInterface

    suspend fun fetchConfiguration(): AppConfigResponse
}
