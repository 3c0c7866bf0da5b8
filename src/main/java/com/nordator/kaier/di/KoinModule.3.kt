package com.nordator.kaier.di

/**
 * Declarations come from viewModelModuleDeclaration, applied to this module as its receiver.
 */
val viewModelModule = org.koin.dsl.module {
    viewModelModuleDeclaration.invoke(this)
}

/**
 * Each single is built once per Koin container, when first requested; definitions take no injected
 * dependencies.
 */
val repositoryModule = org.koin.dsl.module {
    single(definition = ApiServiceDefinition)
    single(definition = CoroutinesDispatcherProviderDefinition)
    single(definition = ShedRepositoryDefinition)
    single(definition = MemberRepositoryDefinition)
    single(definition = PersonInfoRepositoryDefinition)
    single(definition = AboutRepositoryDefinition)
    single(definition = PigeonRepositoryDefinition)
    single(definition = MessageRepositoryDefinition)
    single(definition = AgentRepositoryDefinition)
    single(definition = AccountRepositoryDefinition)
    single(definition = VisitRepositoryDefinition)
    single(definition = EliteRepositoryDefinition)
    single(definition = GroupRepositoryDefinition)
    single(definition = AddRepositoryDefinition)
    single(definition = ScanRepositoryDefinition)
    single(definition = GameRepositoryDefinition)
    single(definition = ShedMainRepositoryDefinition)
    single(definition = MainRepositoryDefinition)
    single(definition = BreedRepositoryDefinition)
    single(definition = WelfareRepositoryDefinition)
}

/**
 * Load both together; missing either leaves its types unresolvable.
 */
val appModule = listOf(
    viewModelModule,
    repositoryModule
)
