/*
 * Koin definition that ignores its scope and parameters and obtains an ApiService from
 * RetrofitClient.getService, passing the ApiService class and ApiService.BASE_URL.
 */
package com.nordator.kaier.di

import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.api.RetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ApiServiceDefinition: Function2<Scope, DefinitionParameters, ApiService> = {
        scope, parameterList -> RetrofitClient.getService(ApiService::class.java, ApiService .BASE_URL )
}
