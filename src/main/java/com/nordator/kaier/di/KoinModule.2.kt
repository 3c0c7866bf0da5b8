package com.nordator.kaier.di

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
 * Each entry is a Koin viewModel definition. The lambda runs only when the requesting Activity or
 * Fragment's ViewModelStore has no instance of that class yet, so a configuration change reuses
 * the existing object rather than calling the constructor again. Entry order doesn't matter,
 * because lookups happen at injection time, not when the module loads.
 */
val viewModelModule = module {
    // Each get() resolves the constructor's single parameter by its declared type from the modules
    // loaded alongside this one. If none provides that type, the error appears only when a screen
    // first requests this ViewModel, not at app start. Adding a constructor parameter needs
    // another get() here.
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
    // The viewModel DSL only accepts ViewModel subtypes, so PigeonTaskModel, EnterShedPigeonModel
    // and MessageModel must extend ViewModel despite their names. A class that doesn't would have
    // to be declared with factory or single instead.
    viewModel { PigeonTaskModel(get()) }
    viewModel { EnterShedPigeonModel(get()) }
    viewModel { MessageModel(get()) }
    viewModel { CustomerViewModel(get()) }
    viewModel { RefundAccountViewModel(get()) }
    viewModel { AddEditAccountViewModel(get()) }
    viewModel { TransferViewModel(get()) }
    viewModel { AwardAccountViewModel(get()) }
    viewModel { VisitRefundAccountViewModel(get()) }

}
