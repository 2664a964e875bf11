package com.sydenex.android.ccnamobileapp.freestyle.viewmodel;

import static org.junit.Assert.assertEquals;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login2.LogoutManager;
import app.mix.MixStore;
import app.model.MixUIModel;
import app.sdk.FreestyleSDKManager;
import app.user.data.UserRepositoryImpl;
import auth.AppPreferences;
import auth.AuthManager;
import cache.Cache;
import freestyle2.MixRepository;
import profile.DefaultProfileRepository;
import profile.ProfileApiImpl;
import profile.ProfileManager;
import tornedex.api.TorneDex;

@RunWith(RobolectricTestRunner.class)
public class FreestyleViewModelTest {

    @Test
    public void dashboardListsTheSavedMixes() throws Exception {
        ApplicationEx app = (ApplicationEx) RuntimeEnvironment.getApplication();
        new AppPreferences(app).setFreestyleId("freestyle-member-1");
        FreestyleTestSupport.signIn(app);
        AtomicBoolean saved = new AtomicBoolean();
        FreestyleSDKManager.getInstance().updateMixes(new JSONObject("{\"mixes\":[{\"name\":\"Sunset\",\"id\":1,"
                + "\"mixItems\":[{\"bevID\":1001,\"ratio\":50},{\"bevID\":2002,\"ratio\":50}]}]}"), r -> saved.set(true));
        FreestyleTestSupport.waitFor(saved::get);
        MixStore.getInstance().clear();

        // As the graph builds it: the mix repository behind a Cache, the user repository over the profile.
        DefaultProfileRepository profiles = new DefaultProfileRepository(new ProfileManager(app), new LogoutManager(app),
                new AppPreferences(app));
        FreestyleViewModel viewModel = new FreestyleViewModel(new Cache(new MixRepository(app)), new UserRepositoryImpl(
                profiles, profiles, new ProfileApiImpl(AuthManager.Companion.getInstance(app, TorneDex.getInstance()))));
        viewModel.loadMixes();
        FreestyleTestSupport.waitFor(() -> viewModel.getUiState().getValue() instanceof FreestyleDashboardUIState.Available);

        List<MixUIModel> mixes = ((FreestyleDashboardUIState.Available) viewModel.getUiState().getValue()).getMixes();
        assertEquals(1, mixes.size());
        assertEquals("Sunset", mixes.get(0).getName());
        assertEquals("Orange", mixes.get(0).getDrink2().getName());
    }
}
