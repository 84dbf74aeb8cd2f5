/*
 * Declares the dependency graph. One Room database named translator_db is built from the Koin
 * Android context, and each DAO singleton is taken from it. A repository and a service bundle are
 * fed by five injected values, and three view models are created per owner. Koin resolves each
 * get() by type, so every constructor argument needs exactly one matching definition.
 */
package app.di

import androidx.room.Room
import app.home.HomeLanguageViewModel
import app.translate.ads.ServiceBundle
import app.translate.ads.TranslatorRepository
import com.melbetro.translatealllanguage.persistance.db.AppDatabase
import dictionary.DictionaryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shared.SharedViewModel

/** The app's Koin definitions: the Room database, its DAOs, the repositories and the view models. */
val appModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "translator_db").build() }
    single { get<AppDatabase>().historyDao() }
    single { get<AppDatabase>().voiceDao() }
    single { get<AppDatabase>().multiTranslationDao() }
    single { get<AppDatabase>().multiLanguageDao() }
    single { get<AppDatabase>().languageDao() }
    single { get<AppDatabase>().langSDao }
    single { TranslatorRepository() }
    single { ServiceBundle(get(), get(), get(), get(), get()) }
    viewModel { HomeLanguageViewModel(get(), get()) }
    viewModel { DictionaryViewModel(get()) }
    viewModel { SharedViewModel() }
}
