/*
 * Robolectric tests that drive KF5ModuleAPI as the host script would. Each call gets a
 * UZModuleContext built from JSON parameters, and the test reads the answer it queues or the
 * screen it starts. A local HTTPS help desk is started once per class, and its address goes into
 * every init call. Before each test the application delegate is created again with a fresh host
 * activity, while static state such as the help desk address read by HttpAPI carries over between
 * tests. open turns the next intent the host started into a live activity so its views can be
 * checked.
 */
package com.kf5.js2java;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;

import com.kf5.app.KF5Application;
import com.kf5sdk.activity.*;
import com.kf5sdk.utils.ResourceIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.*;
import com.zaldarix.internet.HttpAPI;

import java.nio.file.*;
import java.util.concurrent.TimeUnit;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KF5ModuleAPITest {
	/**
	 * Opening of a JSON params object, with the app id and host:port and a trailing comma, that
	 * init completes with its own fields and a closing brace.
	 */
	private static String helpDesk;
	private Activity host;
	private KF5ModuleAPI module;

	@BeforeClass
	public static void startHelpDesk() throws Exception {
		// Port 0 lets the system pick a free port, and the server accepts only app1, the appId put
		// in the params.
		helpDesk = "{appId:app1,hostName:'localhost:" + helpdesk.HelpDeskServer.start(0, "app1").getAddress().getPort() + "',";
	}

	@Before
	public void startHost() {
		// The applicationCreate test shows this re-initialises ResourceIDFinder, which every
		// screen needs.
		new KF5Application().onApplicationCreate(RuntimeEnvironment.getApplication(), new AppInfo());
		host = Robolectric.buildActivity(Activity.class).setup().get();
		module = new KF5ModuleAPI(new UZWebView(host));
	}

	/**
	 * E.g. init("email:'x'") sends {appId:app1,hostName:'localhost:PORT',email:'x'}; it waits up
	 * to 20 seconds for the first answer, and poll gives null on timeout.
	 */
	private String init(String params) throws Exception {
		UZModuleContext context = new UZModuleContext(helpDesk + params + "}");
		module.jsmethod_initKF5(context);
		return context.answers.poll(20, TimeUnit.SECONDS);
	}

	/**
	 * Pops the next started intent, or null when none is left, and has Robolectric create and
	 * resume an activity of the named class with it, so its onCreate runs.
	 */
	private Activity open() throws Exception {
		Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
		return intent == null ? null : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Replays the calls, each with a method and params, from the JSON file named by the "calls"
	 * system property. It prints each call, its first answer or thrown cause, and every screen it
	 * opened, and asserts nothing.
	 */
	@Test
	public void hostExample() throws Exception {
		JSONArray calls = new JSONArray(Files.readString(Path.of(System.getProperty("calls"))));
		for (int i = 0; i < calls.length(); i++) {
			JSONObject call = calls.getJSONObject(i);
			UZModuleContext context = new UZModuleContext(call.optString("params", "{}"));
			System.out.println("> " + call);
			try {
				// The name is looked up as jsmethod_ plus the method; an unknown name throws
				// NoSuchMethodException, which is not caught and ends the test.
				KF5ModuleAPI.class.getMethod("jsmethod_" + call.getString("method"), UZModuleContext.class).invoke(module, context);
				System.out.println("< " + context.answers.poll(3, TimeUnit.SECONDS));
			} catch (java.lang.reflect.InvocationTargetException e) {
				// InvocationTargetException wraps whatever the module method threw, so its cause
				// is printed.
				System.out.println("< " + e.getCause());
			}
			// Drains every started intent so screens from this call are not printed under the next
			// one.
			for (Activity screen; (screen = open()) != null;) {
				System.out.println("< " + screen);
			}
		}
	}

	@Test
	public void applicationCreateInitialisesResourceLookup() {
		// Points the finder at the framework package first, so the assertion below shows
		// onApplicationCreate re-points it at a package that has kf5_emojicon_item.
		ResourceIDFinder.init(new ContextWrapper(host) {
			@Override
			public String getPackageName() {
				return "android";
			}
		});
		new KF5Application().onApplicationCreate(RuntimeEnvironment.getApplication(), new AppInfo());
		assertNotEquals(0, ResourceIDFinder.getResLayoutID("kf5_emojicon_item"));
	}

	@Test
	public void initKF5VerifiesAtTheHelpDeskAndHttpApiUsesItsAddress() throws Exception {
		// The id pattern accepts any number, since the server numbers users in the order it first
		// sees them.
		assertTrue(init("email:'ann@example.com'").matches("success \\{\"id\":\\d+,\"email\":\"ann@example.com\"}"));
		// With verifyUserType 2 only the phone is verified, so the email '-', which the server
		// would refuse, causes no error.
		assertTrue(init("email:'-',phone:'13800000000',verifyUserType:2").matches("success \\{\"id\":\\d+,\"phone\":\"13800000000\"}"));
		// Second part of every failed answer; the leading space is the separator the stub puts
		// between ret and err.
		String failed = " {\"-1\":\"登录失败\"}";
		// A wrong appId makes the server reply 403, and its error JSON arrives as ret.
		assertEquals("error {\"error\":\"unknown appid\"}" + failed, init("appId:other,email:'ann@example.com'"));
		// Nothing listens on port 1, so the connection fails; only the suffix is checked because
		// ret then carries the exception text.
		assertTrue(init("hostName:'localhost:1'").endsWith(failed));
		// The last init used localhost:1 and failed, yet HttpAPI builds its https URLs from that
		// host, so a failed init still sets the address.
		assertEquals("https://localhost:1/sdkmobile/init/ImUser", HttpAPI.getInitIMUserApi(host));
		assertEquals("https://localhost:1/sdkmobile/kchat/upload?version=3", HttpAPI.getUploadAttachmentAPI(host));
	}

	@Test
	public void screensOpenAndHelpCenterTypeFallsBackToZero() throws Exception {
		// Types -1 to 4: values outside 0..3 reach HelpCenterActivity as 0, and the rest arrive
		// unchanged.
		for (int type = -1; type < 5; type++) {
			module.jsmethod_showHelpCenter(new UZModuleContext("{type:" + type + "}"));
			assertEquals(type < 0 || type > 3 ? 0 : type, ((HelpCenterActivity) open()).getIntent().getIntExtra("type", -1));
		}
		// A null context has to be accepted, since this call reads no parameters.
		module.jsmethod_showRequestCreation(null);
		assertTrue(open() instanceof FeedBackActivity);
	}

	@Test
	public void setTopBarColorStylesTheBarAndMalformedColourKeepsTheConfig() throws Exception {
		// rightTextVisible is not given, and the right text is later asserted INVISIBLE.
		module.jsmethod_setTopBarColor(new UZModuleContext("{textColor:'#FF0000',navColor:'#00FF00',centerTextSize:20,centerTextVisible:true}"));
		// The asserts below show this malformed colour leaves the first call's config in effect.
		module.jsmethod_setTopBarColor(new UZModuleContext("{textColor:'#F00'}"));
		module.jsmethod_showRequestList(null);
		KF5BaseActivity screen = (FeedBackListActivity) open();
		TextView title = screen.find("kf5_title");
		// navColor '#00FF00' arrives as opaque ARGB 0xFF00FF00.
		assertEquals(0xFF00FF00, ((ColorDrawable) screen.find("kf5_top_bar").getBackground()).getColor());
		assertEquals(0xFFFF0000, title.getCurrentTextColor());
		// At Robolectric's default density, 20 sp comes out as 20 px.
		assertEquals(20f, title.getTextSize(), 0);
		assertEquals(View.INVISIBLE, screen.find("kf5_right_text").getVisibility());
		screen.find("kf5_return_img").performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void chatEmojiPanelInsertsAndDeletesEmoji() throws Exception {
		module.jsmethod_showChatView(null);
		KF5BaseActivity chat = (ZaldaRixActivity) open();
		GridView grid = chat.find("kf5_emoji_grid");
		EditText input = chat.find("kf5_input");
		// The delete item is the last entry in the grid.
		int delete = grid.getCount() - 1;
		assertEquals("😀", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
		assertNotNull(grid.getAdapter().getView(delete, null, grid).getBackground());
		input.setText("ab");
		input.setSelection(1);
		// Inserting 😀, two UTF-16 chars, at 1 gives "a😀b" and moves the cursor to 3.
		grid.performItemClick(null, 0, 0);
		assertEquals("a😀b", input.getText().toString());
		// The first delete removes the whole emoji (chars 1 to 3), leaving "ab" with the cursor at
		// 1; the second removes "a".
		grid.performItemClick(null, delete, delete);
		grid.performItemClick(null, delete, delete);
		assertEquals("b", input.getText().toString());
	}
}
