/*
 * Checks under Robolectric that starting the application registers a service behind every lookup
 * the app makes. It also exercises the app's small singleton stores and repositories against the
 * test application's shared preferences, resources and config. Each test reads those singletons
 * directly rather than building its own instances.
 */
package com.calnofen.allgptcts;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.common.store.PrefUtils;
import app.chat.startup.ActivityNavigator;
import app.launch.registry.ActivityLauncher;
import app.chat.model.Conversation;
import app.chat.model.Question;
import app.chat.model.SelectableItem;
import app.chat.store.ChatHistoryStore;
import app.chat.store.PrefStore;
import app.chat.store.TypeCodes;
import app.framework.service.ServiceRegistry;
import app.launch.registry.ConfigService;
import app.launch.registry.ConfigServiceHolder;
import app.launch.registry.ContextStringProvider;
import app.launch.registry.DeviceInfoService;
import app.launch.registry.ServiceHolder;
import app.launch.registry.VipService;
import app.launch.registry.VipServiceHolder;
import base.app.BaseApp;
import trade.chatgpt.matrix.vip.bean.VipGoods;
import vip.goods.data.VipGoodsRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class StartupServicesTest {

    @Test
    public void theAppStartsWithEveryServiceLookupFindingItsStandIn() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the manifest's application class, so this shows the app's application
        // is a BaseApp and that it stored itself where BaseApp.Companion.getContext() reads it.
        assertTrue(app instanceof BaseApp);
        assertSame(app, BaseApp.Companion.getContext());
        assertNotNull(ServiceHolder.getSdkService());
        assertNotNull(VipServiceHolder.getVipService());
        assertNotNull(ConfigServiceHolder.getConfigService());
        assertNotNull(DeviceInfoService.LOCATOR.getService());
        assertNotNull(ContextStringProvider.LOCATOR.getService());
        // The locator must hand back the ActivityNavigator singleton itself, not another instance.
        assertSame(ActivityNavigator.INSTANCE, ActivityLauncher.LOCATOR.getService());

        // Removing VipService from the shared registry map and then expecting a throw shows the
        // holder looks the service up on every call; the failure must be a
        // ServiceNotFoundException whose message is the interface's class name.
        ServiceRegistry.Companion.getServices().remove(VipService.class);
        try {
            VipServiceHolder.getVipService();
            fail();
        } catch (ServiceRegistry.ServiceNotFoundException expected) {
            assertEquals(VipService.class.getName(), expected.getMessage());
        }
    }

    @Test
    public void prefStoreKeepsAndClearsTheLoginFlag() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(PrefStore.INSTANCE.isEnabled());
        // Writing the key straight into the default preferences file shows isEnabled() reads
        // PrefStore.KEY from PrefUtils.DEFAULT_NAME; apply() is enough because it updates the
        // in-memory preferences at once.
        app.getSharedPreferences(PrefUtils.DEFAULT_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrefStore.KEY, true).apply();
        assertTrue(PrefStore.INSTANCE.isEnabled());
        PrefStore.INSTANCE.reset();
        assertFalse(PrefStore.INSTANCE.isEnabled());
    }

    @Test
    public void chatHistoryStoreAddsListsSavesAndClearsAUsersCollections() {
        ChatHistoryStore store = ChatHistoryStore.INSTANCE;
        // With nothing stored yet the store reports null, not an empty list.
        assertNull(store.getItems());
        store.addConversation(new Conversation("1", "Travel",
                new ArrayList<>(Arrays.asList(new Question("Where to?", "", 0), new Question("When?", "", 0)))));
        store.addConversation(new Conversation("2", "Work",
                new ArrayList<>(Arrays.asList(new Question("Summarise my week", "", 0)))));

        // getItems() flattens each conversation into its Conversation row followed by its Question
        // rows, in insertion order: 1 + 2 rows for Travel and 1 + 1 for Work give 5.
        ArrayList<SelectableItem> items = store.getItems();
        assertEquals(5, items.size());
        assertEquals("Travel", ((Conversation) items.get(0)).getTitle());
        assertEquals("When?", ((Question) items.get(2)).getText());
        // The sequences are pinned as the store returns them: "When?" keeps its 0, while the Work
        // question comes back with 3.
        assertEquals(0, ((Question) items.get(2)).getSequence());
        assertEquals("Work", ((Conversation) items.get(3)).getTitle());
        assertEquals(3, ((Question) items.get(4)).getSequence());

        // Clearing the first three rows drops the Travel header and both its questions, so
        // saveItems must rebuild the history from the flat list that remains, leaving only Work.
        items.subList(0, 3).clear();
        store.saveItems(items);
        assertEquals(1, store.getHistory().getMessages().size());
        assertEquals("Work", store.getHistory().getMessages().get(0).getTitle());

        // clear() removes the history entirely, so getHistory() goes back to null rather than an
        // empty history.
        store.clear();
        assertNull(store.getHistory());
    }

    @Test
    public void typeCodesResolveACreationIdToItsIconAndAnUnknownIdToMinusOne() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Creation id 110 must map to the drawable named category_110, and that drawable must
        // load; id 123 has no mapping and gives -1 instead of throwing.
        int icon = TypeCodes.RESOLVER.resolve(110);
        assertEquals("category_110", resources.getResourceEntryName(icon));
        assertNotNull(resources.getDrawable(icon, null));
        assertEquals(-1, TypeCodes.RESOLVER.resolve(123));
    }

    @Test
    public void theCreationTemplateConfigItemParsesIntoItsTemplateList() throws Exception {
        ConfigService config = ConfigServiceHolder.getConfigService();
        // The item's value is a JSON string that is parsed here. A malformed value fails with
        // JSONException, and the array must hold 22 templates, from creationId 101 first to 110
        // last.
        JSONArray templates = new JSONArray(config.getCreationInfoProvider().getValue().getJson());
        assertEquals(22, templates.length());
        assertEquals(101, templates.getJSONObject(0).getInt("creationId"));
        JSONObject last = templates.getJSONObject(21);
        assertEquals(110, last.getInt("creationId"));
        assertEquals("1", last.getString("creationType"));
    }

    @Test
    public void vipGoodsRepositoryCachesGoodsFindsBindingsCountsQuotaAndLoadsBarrage() throws Exception {
        ServiceHolder.getSdkService().saveConfig(RuntimeEnvironment.getApplication(), "");
        VipGoodsRepository repository = VipGoodsRepository.instance;
        String json = "[{\"goodsId\":\"month\",\"extra\":{\"bindGoodsId\":\"month-trial\"}},{\"goodsId\":\"year\"}]";
        // The goods list and the kept JSON come from the same string, so they agree: month carries
        // a bindGoodsId of month-trial, and year has no extra, so its binding is null.
        List<VipGoods> goods = new Gson().fromJson(json, new TypeToken<List<VipGoods>>() { }.getType());
        repository.setGoodsList(goods);
        repository.setGoodsJson(new JSONArray(json));
        assertEquals(2, repository.getGoodsJson().length());
        assertEquals("month-trial", repository.findBindGoodsId("month"));
        assertNull(repository.findBindGoodsId("year"));

        // Quota is counted per goods id: month is not exhausted after zero or one consumeQuota
        // call, but it is after the second, while year, never consumed, stays available.
        assertFalse(repository.isQuotaExhausted("month"));
        repository.consumeQuota("month");
        assertFalse(repository.isQuotaExhausted("month"));
        repository.consumeQuota("month");
        assertTrue(repository.isQuotaExhausted("month"));
        assertFalse(repository.isQuotaExhausted("year"));

        // With no barrage data the repository gives an empty list, not null.
        assertTrue(repository.loadBarrageList().isEmpty());
        // clearCache() drops the kept goods JSON back to null.
        repository.clearCache();
        assertNull(repository.getGoodsJson());
    }
}
