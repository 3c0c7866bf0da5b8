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

import org.koin.dsl.module

/**
 * One Koin module holds every repository binding. Each single is created lazily on its first
 * request and then reused by every caller in the same Koin context, so any state a repository
 * keeps is shared app-wide.
 */
val repositoryModule = module {

    // The lambdas run with a Koin Scope receiver, so the definition functions can resolve other
    // bindings. Because creation is lazy, listing order here does not decide build order: a
    // definition may resolve any type in this module whatever its position.
    single<ApiService> { apiServiceDefinition() }
    // Bound under the declared type, so consumers must ask for CoroutinesDispatcherProvider
    // itself, not for whatever concrete class the definition returns.
    single<CoroutinesDispatcherProvider> { coroutinesDispatcherProviderDefinition() }

    // Each repository type is declared exactly once. A second single for the same type would
    // override or conflict with this one, depending on how Koin is configured. Injection sites
    // must request these declared types for resolution to succeed.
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
    single<MyAccountRepository>{ myAccountRepositoryDefinition() }
    single<VisitRefundAccountRepository>{ visitRefundAccountRepositoryDefinition() }
}
