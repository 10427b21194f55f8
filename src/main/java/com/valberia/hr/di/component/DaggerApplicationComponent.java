/*
 * Builds and holds the app's object graph with Dagger. A Builder takes a required
 * ApplicationModule and an optional NetModule, and initialize wires a chain of providers: Gson and
 * an OkHttpClient that needs the Context feed one Retrofit.Builder, which feeds six network
 * services, each of which feeds one repository. Every provider is wrapped in DoubleCheck, so each
 * object is made on its first get() and the same instance is returned after that for the life of
 * this component. The inject methods hand those shared repositories to view models through their
 * members injectors, and app, context and preferences expose the application-level objects
 * directly.
 */
package com.valberia.hr.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valberia.hr.App;
import com.valberia.hr.di.module.ApplicationModule;
import com.valberia.hr.di.module.ApplicationModule_ProvideAppFactory;
import com.valberia.hr.di.module.ApplicationModule_ProvideContextFactory;
import com.valberia.hr.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.valberia.hr.di.module.DatabaseModule;
import com.valberia.hr.di.module.NetModule;
import com.valberia.hr.di.module.NetModule_ProvideAttendanceServiceFactory;
import com.valberia.hr.di.module.NetModule_ProvideGsonFactory;
import com.valberia.hr.di.module.NetModule_ProvideLeaveServiceFactory;
import com.valberia.hr.di.module.NetModule_ProvideLoginServiceFactory;
import com.valberia.hr.di.module.NetModule_ProvideOkHttpClientFactory;
import com.valberia.hr.di.module.NetModule_ProvidePostServiceFactory;
import com.valberia.hr.di.module.NetModule_ProvideRetrofitFactory;
import com.valberia.hr.di.module.NetModule_ProvideTaskServiceFactory;
import com.valberia.hr.di.module.NetModule_ProvideUserServiceFactory;
import com.valberia.hr.repository.AttendanceRepository;
import com.valberia.hr.repository.AttendanceRepository_Factory;
import com.valberia.hr.repository.LeaveRepository;
import com.valberia.hr.repository.LeaveRepository_Factory;
import com.valberia.hr.repository.LoginRepository;
import com.valberia.hr.repository.LoginRepository_Factory;
import com.valberia.hr.repository.PostRepository;
import com.valberia.hr.repository.PostRepository_Factory;
import com.valberia.hr.repository.TaskRepository;
import com.valberia.hr.repository.TaskRepository_Factory;
import com.valberia.hr.repository.UserRepository;
import com.valberia.hr.repository.UserRepository_Factory;
import com.valberia.hr.service.AttendanceService;
import com.valberia.hr.service.LeaveService;
import com.valberia.hr.service.LoginService;
import com.valberia.hr.service.PostService;
import com.valberia.hr.service.TaskService;
import com.valberia.hr.service.UserService;
import com.valberia.hr.ui.attendance.AttendanceFragmentViewModel;
import com.valberia.hr.ui.attendance.AttendanceFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.attendance.map.MapActivityViewModel;
import com.valberia.hr.ui.attendance.map.MapActivityViewModel_MembersInjector;
import com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel;
import com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.feed.FeedFragmentViewModel;
import com.valberia.hr.ui.feed.FeedFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.feed.comment.CommentFragmentViewModel;
import com.valberia.hr.ui.feed.comment.CommentFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.feed.create.CreatePostActivityViewModel;
import com.valberia.hr.ui.feed.create.CreatePostActivityViewModel_MembersInjector;
import com.valberia.hr.ui.forgot_password.FormFragmentViewModel;
import com.valberia.hr.ui.forgot_password.FormFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.forgot_password.message.MessageFragmentViewModel;
import com.valberia.hr.ui.home.HomeActivityViewModel;
import com.valberia.hr.ui.home.HomeActivityViewModel_MembersInjector;
import com.valberia.hr.ui.leave.LeavesFragmentViewModel;
import com.valberia.hr.ui.leave.LeavesFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.leave.request.LeaveRequestFragmentViewModel;
import com.valberia.hr.ui.leave.request.LeaveRequestFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.login.LoginFragmentViewModel;
import com.valberia.hr.ui.login.LoginFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.message.MessageActivityViewModel;
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel;
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.create.step1.Step1FragmentViewModel;
import com.valberia.hr.ui.task.create.step1.Step1FragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel;
import com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel;
import com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.lists.TasksFragmentViewModel;
import com.valberia.hr.ui.task.lists.TasksFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.summary.SummaryFragmentViewModel;
import com.valberia.hr.ui.task.summary.SummaryFragmentViewModel_MembersInjector;
import com.valberia.hr.ui.task.tab.TabFragmentViewModel;
import com.valberia.hr.ui.task.tab.TabFragmentViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One instance is the root of the graph: every object it hands out is cached per component, so two
 * components built from separate build() calls would each hold their own repositories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<App> provideAppProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * This holds a Retrofit.Builder rather than a built Retrofit, and the one cached builder is
   * passed to all six service factories below.
   */
  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Each repository provider depends only on its matching service provider; no repository here
   * takes another repository or the Context.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PostService> providePostServiceProvider;

  private Provider<PostRepository> postRepositoryProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<AttendanceService> provideAttendanceServiceProvider;

  private Provider<AttendanceRepository> attendanceRepositoryProvider;

  private Provider<LeaveService> provideLeaveServiceProvider;

  private Provider<LeaveRepository> leaveRepositoryProvider;

  private Provider<TaskService> provideTaskServiceProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Only Builder.build calls this, after it has checked that an ApplicationModule was set and has
   * filled in a default NetModule.
   */
  private DaggerApplicationComponent(Builder builder) {

    // Everything is wired here, but nothing is created yet; the providers stay empty until the
    // first get().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives the provider fields of its
   * dependencies as they stand at that moment. Moving a line above the line that assigns one of
   * its inputs would pass null into the factory, and the failure would show up only on the first
   * get().
   */
  private void initialize(final Builder builder) {
    // App, Context and SharedPreferences come from the ApplicationModule alone, so they have no
    // dependencies inside this graph.
    this.provideAppProvider = DoubleCheck.provider(ApplicationModule_ProvideAppFactory.create(builder.applicationModule));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));
    // DoubleCheck.provider caches the factory's result: the first get() builds it under a lock and
    // every later get() returns the same object.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
    // The HTTP client depends on the Context provider, so it must be assigned after
    // provideContextProvider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule, provideContextProvider));
    // The Retrofit builder depends on both Gson and the OkHttpClient, so it must come after the
    // two lines above.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
    // Each service and its repository are set up as a pair, service first. For example,
    // UserRepository_Factory gets provideUserServiceProvider, which in turn reads the shared
    // Retrofit builder.
    this.provideUserServiceProvider = DoubleCheck.provider(NetModule_ProvideUserServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideUserServiceProvider));
    this.providePostServiceProvider = DoubleCheck.provider(NetModule_ProvidePostServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.postRepositoryProvider = DoubleCheck.provider(PostRepository_Factory.create(providePostServiceProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(NetModule_ProvideLoginServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideLoginServiceProvider));
    this.provideAttendanceServiceProvider = DoubleCheck.provider(NetModule_ProvideAttendanceServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.attendanceRepositoryProvider = DoubleCheck.provider(AttendanceRepository_Factory.create(provideAttendanceServiceProvider));
    this.provideLeaveServiceProvider = DoubleCheck.provider(NetModule_ProvideLeaveServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.leaveRepositoryProvider = DoubleCheck.provider(LeaveRepository_Factory.create(provideLeaveServiceProvider));
    // The task service and task repository are the last pair. Five view models read
    // taskRepositoryProvider, so all of them get one TaskRepository.
    this.provideTaskServiceProvider = DoubleCheck.provider(NetModule_ProvideTaskServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.taskRepositoryProvider = DoubleCheck.provider(TaskRepository_Factory.create(provideTaskServiceProvider));
  }

  @Override
  public App app() {
    // The first call asks the ApplicationModule for the App; later calls return that cached object
    // without going back to the module.
    return provideAppProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public SharedPreferences preferences() {
    // The same SharedPreferences object is returned on every call, because the provider is wrapped
    // in DoubleCheck.
    return provideSharedPreferencesProvider.get();
  }

  /**
   * Each inject overload sets the view model's fields through its private helper below; the caller
   * must pass a live instance, because the helper writes into it.
   */
  @Override
  public void inject(HomeActivityViewModel homeActivityViewModel) {
    injectHomeActivityViewModel(homeActivityViewModel);
  }

  @Override
  public void inject(FeedFragmentViewModel feedFragmentViewModel) {
    injectFeedFragmentViewModel(feedFragmentViewModel);
  }

  @Override
  public void inject(LoginFragmentViewModel loginFragmentViewModel) {
    injectLoginFragmentViewModel(loginFragmentViewModel);
  }

  @Override
  public void inject(CreatePostActivityViewModel createPostActivityViewModel) {
    injectCreatePostActivityViewModel(createPostActivityViewModel);
  }

  @Override
  public void inject(AttendanceFragmentViewModel attendanceFragmentViewModel) {
    injectAttendanceFragmentViewModel(attendanceFragmentViewModel);
  }

  @Override
  public void inject(MapActivityViewModel mapActivityViewModel) {
    injectMapActivityViewModel(mapActivityViewModel);
  }

  @Override
  public void inject(RemarksFragmentViewModel remarksFragmentViewModel) {
    injectRemarksFragmentViewModel(remarksFragmentViewModel);
  }

  @Override
  public void inject(LeaveRequestFragmentViewModel leaveRequestFragmentViewModel) {
    injectLeaveRequestFragmentViewModel(leaveRequestFragmentViewModel);
  }

  @Override
  public void inject(LeavesFragmentViewModel leavesFragmentViewModel) {
    injectLeavesFragmentViewModel(leavesFragmentViewModel);
  }

  @Override
  public void inject(UrlSettingsFragmentViewModel urlSettingsFragmentViewModel) {
    injectUrlSettingsFragmentViewModel(urlSettingsFragmentViewModel);
  }

  @Override
  public void inject(TabFragmentViewModel tabFragmentViewModel) {
    injectTabFragmentViewModel(tabFragmentViewModel);
  }

  @Override
  public void inject(TasksFragmentViewModel tasksFragmentViewModel) {
    injectTasksFragmentViewModel(tasksFragmentViewModel);
  }

  @Override
  public void inject(CommentFragmentViewModel commentFragmentViewModel) {
    injectCommentFragmentViewModel(commentFragmentViewModel);
  }

  /**
   * Still declared because ApplicationComponent requires it, so callers can treat every view model
   * the same way.
   */
  @Override
  public void inject(MessageFragmentViewModel messageFragmentViewModel) {
    // No members to inject.
  }

  @Override
  public void inject(MessageActivityViewModel messageActivityViewModel) {
    // No members to inject.
  }

  @Override
  public void inject(Step1FragmentViewModel step1FragmentViewModel) {
    injectStep1FragmentViewModel(step1FragmentViewModel);
  }

  @Override
  public void inject(FormFragmentViewModel formFragmentViewModel) {
    injectFormFragmentViewModel(formFragmentViewModel);
  }

  @Override
  public void inject(SummaryFragmentViewModel summaryFragmentViewModel) {
    injectSummaryFragmentViewModel(summaryFragmentViewModel);
  }

  @Override
  public void inject(Step2FragmentViewModel step2FragmentViewModel) {
    injectStep2FragmentViewModel(step2FragmentViewModel);
  }

  @Override
  public void inject(TaskDetailFragmentViewModel taskDetailFragmentViewModel) {
    injectTaskDetailFragmentViewModel(taskDetailFragmentViewModel);
  }

  /**
   * The repository comes from the cached provider, so this view model gets the same UserRepository
   * as the map, remarks, url-settings and form view models.
   */
  private HomeActivityViewModel injectHomeActivityViewModel(HomeActivityViewModel instance) {
    HomeActivityViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * The feed, create-post and comment view models all receive the one shared PostRepository, so
   * state kept in the repository is visible to all three.
   */
  private FeedFragmentViewModel injectFeedFragmentViewModel(FeedFragmentViewModel instance) {
    FeedFragmentViewModel_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    return instance;
  }

  /**
   * The login view model is the only consumer of loginRepositoryProvider in this component.
   */
  private LoginFragmentViewModel injectLoginFragmentViewModel(LoginFragmentViewModel instance) {
    LoginFragmentViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    return instance;
  }

  private CreatePostActivityViewModel injectCreatePostActivityViewModel(
      CreatePostActivityViewModel instance) {
    CreatePostActivityViewModel_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    return instance;
  }

  /**
   * The attendance view model and the remarks view model share one AttendanceRepository.
   */
  private AttendanceFragmentViewModel injectAttendanceFragmentViewModel(
      AttendanceFragmentViewModel instance) {
    AttendanceFragmentViewModel_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    return instance;
  }

  private MapActivityViewModel injectMapActivityViewModel(MapActivityViewModel instance) {
    MapActivityViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * The only view model here that gets two repositories; both are set before the method returns,
   * attendance first, then user.
   */
  private RemarksFragmentViewModel injectRemarksFragmentViewModel(RemarksFragmentViewModel instance) {
    RemarksFragmentViewModel_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    RemarksFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * The leave-request and leaves-list view models share one LeaveRepository, taken from
   * leaveRepositoryProvider.
   */
  private LeaveRequestFragmentViewModel injectLeaveRequestFragmentViewModel(
      LeaveRequestFragmentViewModel instance) {
    LeaveRequestFragmentViewModel_MembersInjector.injectLeaveRepository(instance, leaveRepositoryProvider.get());
    return instance;
  }

  private LeavesFragmentViewModel injectLeavesFragmentViewModel(LeavesFragmentViewModel instance) {
    LeavesFragmentViewModel_MembersInjector.injectLeaveRepository(instance, leaveRepositoryProvider.get());
    return instance;
  }

  /**
   * The url-settings view model gets the same cached UserRepository. Any Retrofit setup behind
   * that repository was fixed when its service was first created.
   */
  private UrlSettingsFragmentViewModel injectUrlSettingsFragmentViewModel(
      UrlSettingsFragmentViewModel instance) {
    UrlSettingsFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * The tab, list, step1, step2, summary and detail task view models all get the same
   * TaskRepository instance.
   */
  private TabFragmentViewModel injectTabFragmentViewModel(TabFragmentViewModel instance) {
    TabFragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  private TasksFragmentViewModel injectTasksFragmentViewModel(TasksFragmentViewModel instance) {
    TasksFragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  private CommentFragmentViewModel injectCommentFragmentViewModel(
      CommentFragmentViewModel instance) {
    CommentFragmentViewModel_MembersInjector.injectPostRepository(instance, postRepositoryProvider.get());
    return instance;
  }

  private Step1FragmentViewModel injectStep1FragmentViewModel(Step1FragmentViewModel instance) {
    Step1FragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  /**
   * The forgot-password form view model gets the shared UserRepository, the same one the home view
   * model gets.
   */
  private FormFragmentViewModel injectFormFragmentViewModel(FormFragmentViewModel instance) {
    FormFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private SummaryFragmentViewModel injectSummaryFragmentViewModel(
      SummaryFragmentViewModel instance) {
    SummaryFragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  /**
   * Like step 1 and the summary, step 2 gets the same TaskRepository, so data put there in one
   * step is seen by the next.
   */
  private Step2FragmentViewModel injectStep2FragmentViewModel(Step2FragmentViewModel instance) {
    Step2FragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  private TaskDetailFragmentViewModel injectTaskDetailFragmentViewModel(
      TaskDetailFragmentViewModel instance) {
    // The detail view model uses the same TaskRepository as the list, so both see one repository's
    // state.
    TaskDetailFragmentViewModel_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  /**
   * It collects module instances and passes itself to the component constructor, which reads the
   * modules only once, inside initialize.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * The ApplicationModule has no default because the caller must supply it, while NetModule
     * falls back to a no-argument instance. For example, builder().applicationModule(m).build()
     * succeeds with a fresh NetModule, and builder().build() throws IllegalStateException whose
     * message is the module's canonical name followed by " must be set".
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Assigning the default onto the builder means a second build() on the same builder reuses
      // this NetModule instance rather than making another one.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here instead of at build(). The null check in build() therefore only catches a module that
      // was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional: pass a NetModule to replace the default that build() would otherwise create.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * This only null-checks the argument and returns the builder without keeping the module, so
     * the providers set up in initialize do not depend on it.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
