/*
 * Builds the app's dependency graph for Koin, with one module holding the API service, a coroutine
 * dispatcher provider and the repositories, and another holding the screen ViewModels. The
 * ViewModel entries pull their constructor argument out of the graph with get(), so they only work
 * when the repository module is loaded with them; appModule groups the two so they are loaded
 * together. Nothing is built when this file loads, because Koin runs each lambda only when its
 * type is first requested. A missing or mismatched registration therefore fails at runtime at that
 * moment, not at compile time.
 */
package com.nordator.kaier.di

import com.nordator.kaier.CoroutinesDispatcherProvider
import com.nordator.kaier.model.api.ApiService
import com.nordator.kaier.model.repository.AboutRepository
import com.nordator.kaier.model.repository.AccountRepository
import com.nordator.kaier.model.repository.AddRepository
import com.nordator.kaier.model.repository.AgentRepository
import com.nordator.kaier.model.repository.AllScoreRepository
import com.nordator.kaier.model.repository.AwardRepository
import com.nordator.kaier.model.repository.BreedRepository
import com.nordator.kaier.model.repository.CollectPigeonRepository
import com.nordator.kaier.model.repository.DeliveryAddressRepository
import com.nordator.kaier.model.repository.EliteRepository
import com.nordator.kaier.model.repository.EnterShedPigeonRepository
import com.nordator.kaier.model.repository.EnterShedRepository
import com.nordator.kaier.model.repository.EntrancePhotoRepository
import com.nordator.kaier.model.repository.ExhibitonRepository
import com.nordator.kaier.model.repository.FeedbackRepository
import com.nordator.kaier.model.repository.GameRepository
import com.nordator.kaier.model.repository.GroupRepository
import com.nordator.kaier.model.repository.GuidRepository
import com.nordator.kaier.model.repository.HomeRepository
import com.nordator.kaier.model.repository.HotRepository
import com.nordator.kaier.model.repository.HotToolsRepository
import com.nordator.kaier.model.repository.IdentifyRepository
import com.nordator.kaier.model.repository.LevelRepository
import com.nordator.kaier.model.repository.LoginRepository
import com.nordator.kaier.model.repository.MainRepository
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.model.repository.MemberRepository
import com.nordator.kaier.model.repository.MessageRepository
import com.nordator.kaier.model.repository.MineRepository
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.repository.MyMessageRepository
import com.nordator.kaier.model.repository.NoticeRepository
import com.nordator.kaier.model.repository.PersonInfoRepository
import com.nordator.kaier.model.repository.PigeonRepository
import com.nordator.kaier.model.repository.PigeonTaskRepository
import com.nordator.kaier.model.repository.ScanRepository
import com.nordator.kaier.model.repository.ScoreRepository
import com.nordator.kaier.model.repository.SearchRepository
import com.nordator.kaier.model.repository.ShedMainRepository
import com.nordator.kaier.model.repository.ShedRepository
import com.nordator.kaier.model.repository.SpecifyRepository
import com.nordator.kaier.model.repository.VisitRefundAccountRepository
import com.nordator.kaier.model.repository.VisitRepository
import com.nordator.kaier.model.repository.WelfareRepository
import com.nordator.kaier.ui.breed.BreedViewModel
import com.nordator.kaier.ui.collectpigeon.list.CollectPigeonViewModel
import com.nordator.kaier.ui.entershed.EnterShedViewModel
import com.nordator.kaier.ui.entershedorder.PigeonTaskModel
import com.nordator.kaier.ui.entershedpigeon.EnterShedPigeonModel
import com.nordator.kaier.ui.exhibition.ExhibitionViewModel
import com.nordator.kaier.ui.feedback.FeedbackViewModel
import com.nordator.kaier.ui.home.HomeViewModel
import com.nordator.kaier.ui.home.HotViewModel
import com.nordator.kaier.ui.login.LoginViewModel
import com.nordator.kaier.ui.main.MainViewModel
import com.nordator.kaier.ui.match.account.MyAccountViewModel
import com.nordator.kaier.ui.match.add.AddViewModel
import com.nordator.kaier.ui.match.award.AwardViewModel
import com.nordator.kaier.ui.match.book.MatchBookViewModel
import com.nordator.kaier.ui.match.elite.EliteViewModel
import com.nordator.kaier.ui.match.entranceshed.EntrancePhotoViewModel
import com.nordator.kaier.ui.match.game.GameViewModel
import com.nordator.kaier.ui.match.group.GroupViewModel
import com.nordator.kaier.ui.match.level.LevelViewModel
import com.nordator.kaier.ui.match.list.MatchBookedViewModel
import com.nordator.kaier.ui.match.list.MatchInShedViewModel
import com.nordator.kaier.ui.match.list.MatchViewModel
import com.nordator.kaier.ui.match.member.MemberViewModel
import com.nordator.kaier.ui.match.pigeon.MyPigeonViewModel
import com.nordator.kaier.ui.match.specify.SpecifyViewModel
import com.nordator.kaier.ui.match.visit.VisitRefundAccountViewModel
import com.nordator.kaier.ui.match.visit.VisitViewModel
import com.nordator.kaier.ui.message.MessageModel
import com.nordator.kaier.ui.mine.MineViewModel
import com.nordator.kaier.ui.mine.abount.AboutViewModel
import com.nordator.kaier.ui.mine.agent.ProxyViewModel
import com.nordator.kaier.ui.mine.info.DeliveryAddressViewModel
import com.nordator.kaier.ui.mine.info.IdentifyViewModel
import com.nordator.kaier.ui.mine.info.PersonInfoViewModel
import com.nordator.kaier.ui.mine.myaccount.AddEditAccountViewModel
import com.nordator.kaier.ui.mine.myaccount.AwardAccountViewModel
import com.nordator.kaier.ui.mine.myaccount.CustomerViewModel
import com.nordator.kaier.ui.mine.myaccount.RefundAccountViewModel
import com.nordator.kaier.ui.mine.myaccount.TransferViewModel
import com.nordator.kaier.ui.mine.notice.MessageViewModel
import com.nordator.kaier.ui.notices.list.BreedListViewModel
import com.nordator.kaier.ui.notices.list.ShedListViewModel
import com.nordator.kaier.ui.scan.ScanViewModel
import com.nordator.kaier.ui.score.AllScoreViewModel
import com.nordator.kaier.ui.score.MyScoreViewModel
import com.nordator.kaier.ui.score.ScoreViewModel
import com.nordator.kaier.ui.search.SearchViewModel
import com.nordator.kaier.ui.shed.ShedMainViewModel
import com.nordator.kaier.ui.shed.ShedViewModel
import com.nordator.kaier.ui.tools.HotToolsViewModel
import com.nordator.kaier.ui.welcome.GuidViewModel
import com.nordator.kaier.ui.welfare.WelfareViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every entry here is a single, so Koin builds at most one instance per type for the life of the
 * Koin context and gives that same object to every consumer. The construction logic lives in the
 * *Definition() functions, which run inside these lambdas on first request.
 */
val repositoryModule = module {

    // Registered under the interface type, so consumers must ask for ApiService itself, and a
    // lookup typed as some implementation class would not match this entry. Because lookup is
    // lazy, entries that need it can sit before or after this line.
    single<ApiService> { apiServiceDefinition() }
    // One dispatcher provider for the whole app, so every class that resolves it receives the same
    // object.
    single<CoroutinesDispatcherProvider> { coroutinesDispatcherProviderDefinition() }

    // The explicit type argument sets the key each repository is stored under. A ViewModel whose
    // constructor parameter has one of these types receives this shared instance through its get()
    // call.
    single<LoginRepository> { loginRepositoryDefinition() }
    single<MatchRepository> { matchRepositoryDefinition() }
    single<HomeRepository> { homeRepositoryDefinition() }
    single<HotRepository> { hotRepositoryDefinition() }
    single<SearchRepository> { searchRepositoryDefinition() }
    single<ScoreRepository> { scoreRepositoryDefinition() }
    single<MineRepository> { mineRepositoryDefinition() }
    single<ShedRepository> { shedRepositoryDefinition() }
    single<MemberRepository> { memberRepositoryDefinition() }
    single<PersonInfoRepository> { personInfoRepositoryDefinition() }
    single<AboutRepository> { aboutRepositoryDefinition() }
    single<PigeonRepository> { pigeonRepositoryDefinition() }
    single<MessageRepository> { messageRepositoryDefinition() }
    single<AgentRepository> { agentRepositoryDefinition() }
    single<AccountRepository> { accountRepositoryDefinition() }
    single<VisitRepository> { visitRepositoryDefinition() }
    single<EliteRepository> { eliteRepositoryDefinition() }
    single<GroupRepository> { groupRepositoryDefinition() }
    single<AddRepository> { addRepositoryDefinition() }
    single<ScanRepository> { scanRepositoryDefinition() }
    single<GameRepository> { gameRepositoryDefinition() }
    single<ShedMainRepository> { shedMainRepositoryDefinition() }
    single<MainRepository> { mainRepositoryDefinition() }
    single<BreedRepository> { breedRepositoryDefinition() }
    single<WelfareRepository> { welfareRepositoryDefinition() }
    single<ExhibitonRepository> { exhibitonRepositoryDefinition() }
    single<SpecifyRepository> { specifyRepositoryDefinition() }
    single<AwardRepository> { awardRepositoryDefinition() }
    single<DeliveryAddressRepository> { deliveryAddressRepositoryDefinition() }
    single<IdentifyRepository> { identifyRepositoryDefinition() }
    single<EntrancePhotoRepository> { entrancePhotoRepositoryDefinition() }
    single<EnterShedRepository> { enterShedRepositoryDefinition() }
    single<HotToolsRepository> { hotToolsRepositoryDefinition() }
    single<FeedbackRepository> { feedbackRepositoryDefinition() }
    single<LevelRepository> { levelRepositoryDefinition() }
    single<CollectPigeonRepository> { collectPigeonRepositoryDefinition() }
    single<GuidRepository> { guidRepositoryDefinition() }
    single<NoticeRepository> { noticeRepositoryDefinition() }
    single<AllScoreRepository> { allScoreRepositoryDefinition() }
    single<PigeonTaskRepository> { pigeonTaskRepositoryDefinition() }
    single<EnterShedPigeonRepository> { enterShedPigeonRepositoryDefinition() }
    single<MyMessageRepository> { myMessageRepositoryDefinition() }
    // No type is registered twice in this block. A second single for an existing type would either
    // replace the earlier one or be rejected, depending on whether Koin's overrides are allowed.
    single<MyAccountRepository>{ myAccountRepositoryDefinition() }
    single<VisitRefundAccountRepository>{ visitRefundAccountRepositoryDefinition() }
}

/**
 * Each viewModel entry is a factory, not a singleton. Koin creates a new instance for each
 * ViewModelStoreOwner that asks, and the Android ViewModel store keeps it across configuration
 * changes until that owner is cleared.
 */
val viewModelModule = module {
    // get() takes its type from the constructor parameter, so this resolves whatever registered
    // type LoginViewModel declares. If that type has no entry in repositoryModule, the error
    // appears only when a screen requests this ViewModel.
    viewModel { LoginViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { HotViewModel(get()) }
    viewModel { MatchViewModel(get()) }
    viewModel { MatchBookViewModel(get()) }
    viewModel { MatchBookedViewModel(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { ScoreViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { ShedViewModel(get()) }
    viewModel { MemberViewModel(get()) }
    viewModel { PersonInfoViewModel(get()) }
    viewModel { AboutViewModel(get()) }
    viewModel { MyPigeonViewModel(get()) }
    viewModel { MessageViewModel(get()) }
    viewModel { ProxyViewModel(get()) }
    viewModel { MyAccountViewModel(get()) }
    viewModel { VisitViewModel(get()) }
    viewModel { EliteViewModel(get()) }
    viewModel { GroupViewModel(get()) }
    viewModel { AddViewModel(get()) }
    viewModel { ScanViewModel(get()) }
    viewModel { GameViewModel(get()) }
    viewModel { ShedMainViewModel(get()) }
    // Every constructor in this block is called with exactly one get(). If a constructor gains a
    // second parameter, its line needs a second get(), or it no longer compiles.
    viewModel { MatchInShedViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { BreedViewModel(get()) }
    viewModel { WelfareViewModel(get()) }
    viewModel { ExhibitionViewModel(get()) }
    viewModel { SpecifyViewModel(get()) }
    viewModel { AwardViewModel(get()) }
    viewModel { DeliveryAddressViewModel(get()) }
    viewModel { IdentifyViewModel(get()) }
    viewModel { EntrancePhotoViewModel(get()) }
    viewModel { EnterShedViewModel(get()) }
    viewModel { HotToolsViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { LevelViewModel(get()) }
    viewModel { CollectPigeonViewModel(get()) }
    viewModel { GuidViewModel(get()) }
    viewModel { ShedListViewModel(get()) }
    viewModel { BreedListViewModel(get()) }
    viewModel { AllScoreViewModel(get()) }
    viewModel { MyScoreViewModel(get()) }
    // These classes go through the viewModel builder even though their names end in Model. The
    // builder's type bound accepts only ViewModel subclasses, so anything else is rejected at
    // compile time.
    viewModel { PigeonTaskModel(get()) }
    viewModel { EnterShedPigeonModel(get()) }
    viewModel { MessageModel(get()) }
    // The account screens from here on are separate entries, so each gets its own instance. They
    // share state only through the singleton repositories their constructors receive.
    viewModel { CustomerViewModel(get()) }
    viewModel { RefundAccountViewModel(get()) }
    viewModel { AddEditAccountViewModel(get()) }
    viewModel { TransferViewModel(get()) }
    viewModel { AwardAccountViewModel(get()) }
    // Unlike the singles above, a new instance comes from this lambda for each owner. Any state
    // that must outlive a screen has to live in the repository it receives, not in the ViewModel.
    viewModel { VisitRefundAccountViewModel(get()) }

}

/**
 * The ViewModel factories depend on repositoryModule's entries, so loading viewModelModule alone
 * would leave their get() calls unresolved. The order of the list does not affect lookup, because
 * resolution happens at request time rather than at load time.
 */
val appModule = listOf(
    viewModelModule,
    repositoryModule
)
