/*
 * Serves as the app's home screen. It shows an expandable list of nine grammar topics whose
 * children open either a tutorial page or a numbered quiz, plus a side navigation drawer and a
 * toolbar menu for rating, sharing, switching notifications, sending feedback and opening store
 * links. onCreate builds everything in a fixed order: it logs a screen view, sets up the toolbar,
 * ad object and drawer toggle, fills the drawer items and topic lists, then attaches adapters and
 * listeners and moves the group indicator to the right edge. Topic clicks are dispatched purely by
 * group and child index, and drawer clicks by list position, so the list orders built in the two
 * prepare methods must stay in step with the branches that handle them.
 */
package english.grammar.test;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import english.grammar.test.drawer.DrawerAdapter;
import english.grammar.test.drawer.DrawerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHome extends AppCompatActivity {

	/**
	 * Used both as the analytics screen name and as the text of the custom toolbar title view.
	 */
	private String title = "English Grammar";
	private Context context;
	private ListView mDrawerList;
	private List<DrawerItem> mDrawerItems;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Shown in the action bar while the drawer is open; onCreate sets it to the activity title,
	 * the same value as mTitle.
	 */
	private CharSequence mDrawerTitle;
	/**
	 * Restored to the action bar when the drawer closes.
	 */
	private CharSequence mTitle;

	/**
	 * Package name of the running app, appended to the store and share links so they always point
	 * at this app's own listing.
	 */
	private String appPackage;
	private DrawerAdapter mAdapter;

	/**
	 * Built in onCreate only after prepareListData has filled the header list and child map it
	 * reads.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Header order defines group indices: index 0 is Nouns and index 8 is Articles, matching the
	 * groupPosition checks in onChildClick.
	 */
	List<String> listDataHeader;
	/**
	 * Maps each header string to its child labels, so header strings must be unique or a later put
	 * replaces an earlier group's children.
	 */
	HashMap<String, List<String>> listDataChild;


	// ads
	StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_main);

		// Sends one screen-view hit per onCreate, named after the title field.
		Tracker t = ((MainApplication)getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
		t.setScreenName(title);
		t.send(new HitBuilders.ScreenViewBuilder().build());

		appPackage = getPackageName();

		// custom toolbar
		Toolbar actionBar = findViewById(R.id.actionBar);
		setSupportActionBar(actionBar);
		// The title is written into a TextView inside the toolbar layout rather than through the
		// action bar title.
		TextView menuTitle = actionBar.findViewById(R.id.mtitle);
		menuTitle.setText(title);

		// ads setup
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		// Kept as a field so onBackPressed can show and reload an ad.
		startAppAd = new StartAppAd(this);

		// navigation drawer
		mDrawerLayout = findViewById(R.id.drawer_layout);
		// Links the drawer to the toolbar's navigation icon; on each open or close it swaps the
		// action bar title and calls invalidateOptionsMenu, which rebuilds the menu through
		// onPrepareOptionsMenu.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, actionBar, R.string.drawer_open, R.string.drawer_close) {
			public void onDrawerClosed(View view) {
				getSupportActionBar().setTitle(mTitle);
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				getSupportActionBar().setTitle(mDrawerTitle);
				invalidateOptionsMenu();
			}
		};
		mDrawerToggle.setDrawerIndicatorEnabled(true);
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		// Both titles get the same value here, so opening and closing the drawer set identical
		// text.
		mTitle = mDrawerTitle = getTitle(); //Title

		mDrawerList = findViewById(R.id.list_view); //assign a listview from layout

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// Must run before the DrawerAdapter is created, since the adapter is handed mDrawerItems
		// and would otherwise receive null.
		prepareNavigationDrawerItems();

		// Setup ListViewer
		mAdapter = new DrawerAdapter(this, mDrawerItems, true);
		mDrawerList.setAdapter(mAdapter);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// Expandable ListView
		// get the listview
		expListView = findViewById(R.id.lvExp);
		TextView header = findViewById(R.id.header);
		// Tapping the header opens the whole tutorial page with no section anchor, unlike the
		// per-topic tutorials that add a fragment.
		header.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(NewHome.this, LearnActivity.class);
				intent.putExtra("title", "Parts of Speech");
				intent.putExtra("description", "Parts of Speech");
				intent.putExtra("section", "main");
				intent.putExtra("url", "file:///android_asset/data.html");
				startActivity(intent);
			}
		});
		// preparing list data
		prepareListData();

		// prepareListData has already run, so the adapter gets the filled header list and child
		// map.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false leaves the click unconsumed, so the list still expands or
				// collapses the group itself.
				return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				 // Every quiz branch below follows one pattern: cat is groupPosition + 1, quiz is
				 // childPosition, and level is groupPosition * 3 + childPosition. For example,
				 // group 2 (Verbs) child 3 gives level 9, cat 3, quiz 3. Child 0 in each group
				 // opens the tutorial instead.
				 if(groupPosition==0){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Nouns");
						 intent.putExtra("description", "Nouns");
						 intent.putExtra("section", "nouns");
						 // The fragment after the hash picks the topic's section inside the single
						 // shared asset page.
						 intent.putExtra("url", "file:///android_asset/data.html#nouns");
						 startActivity(intent);
						 break;
					 case 1:
						 // Quiz children start MainActivity with the level, category and quiz
						 // number extras; here group 0 child 1 yields level 1.
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 intent2.putExtra("level", 1);
						 intent2.putExtra("cat", 1);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Nouns");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 2);
						 intent3.putExtra("cat", 1);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Nouns");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 3);
						 intent4.putExtra("cat", 1);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Nouns");
						 startActivity(intent4);
						 break;

					 }
				 }
				 if(groupPosition==1){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Pronouns");
						 intent.putExtra("description", "Pronouns");
						 intent.putExtra("section", "pronouns");
						 intent.putExtra("url", "file:///android_asset/data.html#pronouns");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Level continues from where Nouns stopped: 1 * 3 + 1 = 4.
						 intent2.putExtra("level", 4);
						 intent2.putExtra("cat", 2);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Pronouns");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 5);
						 intent3.putExtra("cat", 2);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Pronouns");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 6);
						 intent4.putExtra("cat", 2);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Pronouns");
						 startActivity(intent4);
						 break;

					 }
				 }
				 if(groupPosition==2){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Verbs");
						 intent.putExtra("description", "Verbs");
						 intent.putExtra("section", "verbs");
						 intent.putExtra("url", "file:///android_asset/data.html#verbs");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Verbs quizzes take levels 7 to 9, the next block of three.
						 intent2.putExtra("level", 7);
						 intent2.putExtra("cat", 3);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Verbs");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 8);
						 intent3.putExtra("cat", 3);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Verbs");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 9);
						 intent4.putExtra("cat", 3);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Verbs");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==3){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Adverbs");
						 intent.putExtra("description", "Adverbs");
						 intent.putExtra("section", "adverbs");
						 intent.putExtra("url", "file:///android_asset/data.html#adverbs");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Adverbs, group 3, start at level 3 * 3 + 1 = 10.
						 intent2.putExtra("level", 10);
						 intent2.putExtra("cat", 4);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Adverbs");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 11);
						 intent3.putExtra("cat", 4);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Adverbs");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 12);
						 intent4.putExtra("cat", 4);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Adverbs");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==4){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Adjectives");
						 intent.putExtra("description", "Adjectives");
						 intent.putExtra("section", "adjectives");
						 intent.putExtra("url", "file:///android_asset/data.html#adjectives");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Adjectives, group 4, take levels 13 to 15.
						 intent2.putExtra("level", 13);
						 intent2.putExtra("cat", 5);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Adjectives");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 14);
						 intent3.putExtra("cat", 5);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Adjectives");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 15);
						 intent4.putExtra("cat", 5);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Adjectives");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==5){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Prepositions");
						 intent.putExtra("description", "Prepositions");
						 intent.putExtra("section", "prepositions");
						 intent.putExtra("url", "file:///android_asset/data.html#preposition");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Prepositions, group 5, give level 5 * 3 + 1 = 16 with cat 6.
						 intent2.putExtra("level", 16);
						 intent2.putExtra("cat", 6);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Prepositions");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 17);
						 intent3.putExtra("cat", 6);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Prepositions");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 18);
						 intent4.putExtra("cat", 6);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Prepositions");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==6){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Conjunctions");
						 intent.putExtra("description", "Conjunctions");
						 intent.putExtra("section", "conjunctions");
						 intent.putExtra("url", "file:///android_asset/data.html#conjunction");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Conjunctions, group 6, give levels 19 to 21.
						 intent2.putExtra("level", 19);
						 intent2.putExtra("cat", 7);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Conjunctions");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 20);
						 intent3.putExtra("cat", 7);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Conjunctions");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 21);
						 intent4.putExtra("cat", 7);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Conjunctions");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==7){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Interjections");
						 intent.putExtra("description", "Interjections");
						 intent.putExtra("section", "interjections");
						 intent.putExtra("url", "file:///android_asset/data.html#interjection");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Interjections, group 7, give levels 22 to 24.
						 intent2.putExtra("level", 22);
						 intent2.putExtra("cat", 8);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Interjections");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 23);
						 intent3.putExtra("cat", 8);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Interjections");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 24);
						 intent4.putExtra("cat", 8);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Interjections");
						 startActivity(intent4);
						 break;

					 }
				 }

				 if(groupPosition==8){
					 switch(childPosition) {
					 case 0:
						 // tutorial
						 Intent intent = new Intent(NewHome.this, LearnActivity.class);
						 intent.putExtra("title", "Learn Articles");
						 intent.putExtra("description", "Articles");
						 intent.putExtra("section", "articles");
						 intent.putExtra("url", "file:///android_asset/data.html#articles");
						 startActivity(intent);
						 break;
					 case 1:
						 Intent intent2=new Intent(NewHome.this,MainActivity.class);
						 // Articles, group 8, end the sequence at levels 25 to 27 with cat 9.
						 intent2.putExtra("level", 25);
						 intent2.putExtra("cat", 9);
						 intent2.putExtra("quiz", 1);
						 intent2.putExtra("title", "Articles");
						 startActivity(intent2);
						 break;
					 case 2:
						 Intent intent3=new Intent(NewHome.this,MainActivity.class);
						 intent3.putExtra("level", 26);
						 intent3.putExtra("cat", 9);
						 intent3.putExtra("quiz", 2);
						 intent3.putExtra("title", "Articles");
						 startActivity(intent3);
						 break;
					 case 3:
						 Intent intent4=new Intent(NewHome.this,MainActivity.class);
						 intent4.putExtra("level", 27);
						 intent4.putExtra("cat", 9);
						 intent4.putExtra("quiz", 3);
						 intent4.putExtra("title", "Articles");
						 startActivity(intent4);
						 break;

					 }
				 }

				 // Returning false reports the child click as unhandled, so the list's default
				 // child-click handling still runs after the activity has been started.
				 return false;
			}
		});

		// Screen width is read in raw pixels so the indicator bounds can be measured from the
		// right edge.
		Display d = getWindowManager().getDefaultDisplay();
		//Getting the screen resolution into point object 
		Point p = new Point();
		// getSize only runs on API level 13 and above; below that the point stays at its default
		// of zero.
		if(Build.VERSION.SDK_INT>=
				Build.VERSION_CODES.HONEYCOMB_MR2)
			d.getSize(p);

		int width = p.x;
		int dpValue=50;

		// Converts 50 dp to pixels with the display density; on a 1080-pixel-wide screen at
		// density 3.0 this gives 150, so the bounds become 930 to 1080.
		int indicatorWidth = (int)TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dpValue, 
				getResources().getDisplayMetrics());

		// place the group indicator at the right edge
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
		{
			// Before API level 18 only the absolute left and right bounds method applies.
			expListView.setIndicatorBounds(width-indicatorWidth, width); 
		} else {
			// From API level 18 the relative form is used, which measures from the start edge in
			// right-to-left layouts.
			expListView.setIndicatorBoundsRelative(width-indicatorWidth, width);
		}
	}

	// <----------start of DrawerItemClickListener
	private class DrawerItemClickListener implements ListView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The position also indexes mDrawerItems to fetch the item's tag, but selectItem picks
			// its action from the position alone.
			selectItem(position, mDrawerItems.get(position).getTag()); // doing tasks if drawer list is selected
		}	    
	}
	// end of DrawerItemClickListener--------->

	private void prepareNavigationDrawerItems(){
		// Each call builds a new list. Entry order fixes drawer positions, and selectItem's cases
		// 0 to 5 assume rate, page link, share, alerts, suggestions and more apps in this order.
		mDrawerItems = new ArrayList<DrawerItem>();
		mDrawerItems.add(new DrawerItem(R.drawable.ic_rateus, R.string.rateus, 23));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_fb, R.string.fb, 24));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_share, R.string.share, 22));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_alert, R.string.alerts, 16));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_suggestions, R.string.suggestions, 13));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_more, R.string.moreapps, 20));
		mDrawerItems.add(new DrawerItem(R.drawable.ic_aboutus, R.string.aboutus, 10));
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Both structures are replaced rather than appended to, so calling this again does not
		// duplicate groups.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Nouns");
		listDataHeader.add("Pronouns");
		listDataHeader.add("Verbs");
		listDataHeader.add("Adverbs");
		listDataHeader.add("Adjectives");
		listDataHeader.add("Prepositions");
		listDataHeader.add("Conjunctions");
		listDataHeader.add("Interjections");
		listDataHeader.add("Articles");

		// Adding child data
		List<String> noun = new ArrayList<String>();
		noun.add("Tutorial");
		noun.add("Quiz I");
		noun.add("Quiz II");
		noun.add("Quiz III");

		List<String> pronoun = new ArrayList<String>();
		pronoun.add("Tutorial");
		pronoun.add("Quiz I");
		pronoun.add("Quiz II");
		pronoun.add("Quiz III");

		List<String> verb = new ArrayList<String>();
		verb.add("Tutorial");
		verb.add("Quiz I");
		verb.add("Quiz II");
		verb.add("Quiz III");

		List<String> adverb = new ArrayList<String>();
		adverb.add("Tutorial");
		adverb.add("Quiz I");
		adverb.add("Quiz II");
		adverb.add("Quiz III");

		List<String> adjective = new ArrayList<String>();
		adjective.add("Tutorial");
		adjective.add("Quiz I");
		adjective.add("Quiz II");
		adjective.add("Quiz III");

		List<String> preposition = new ArrayList<String>();
		// This group gets only the Tutorial child, so only childPosition 0 can be produced for it.
		preposition.add("Tutorial");

		List<String> conjunction = new ArrayList<String>();
		conjunction.add("Tutorial");

		List<String> interjection = new ArrayList<String>();
		interjection.add("Tutorial");

		List<String> articles = new ArrayList<String>();
		articles.add("Tutorial");

		// Header, Child data
		listDataChild.put(listDataHeader.get(0), noun);
		listDataChild.put(listDataHeader.get(1), pronoun);
		listDataChild.put(listDataHeader.get(2), verb);
		listDataChild.put(listDataHeader.get(3), adverb);
		listDataChild.put(listDataHeader.get(4), adjective);
		listDataChild.put(listDataHeader.get(5), preposition);
		listDataChild.put(listDataHeader.get(6), conjunction);
		listDataChild.put(listDataHeader.get(7), interjection);
		listDataChild.put(listDataHeader.get(8), articles);

	}

	

	private void selectItem(int position, int drawerTag)
	{
		// Dispatches on position, so the cases must follow the order built in
		// prepareNavigationDrawerItems; positions with no case only close the drawer.
		switch(position)
		{
		case 0:
			// The market scheme opens the store listing for this app's own package. If no app on
			// the device handles that scheme, a toast says so.
			Intent rate=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackage));
			try {
				startActivity(rate);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(NewHome.this, "No app store found", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1:
			// Unlike the rate case, this startActivity has no ActivityNotFoundException handler.
			Intent fb=new Intent(Intent.ACTION_VIEW, Uri.parse( "http://www.facebook.com/ExampleDeveloperPage" ));
			startActivity(fb); 
			break;
		case 2:
			// The same share chooser is built by the action_share menu item.
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "follow the link to download https://play.google.com/store/apps/details?id="+appPackage;
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "English Grammar");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		case 3:
			// toggle notification alerts
			SharedPreferences pref=getSharedPreferences("GK_ALERT", MODE_PRIVATE);
			// A missing preference reads as yes, so the first tap on a fresh install turns
			// notifications off.
			String not_check=pref.getString("notify", "yes");
			if(not_check.equals("yes")){
				// The push subscription and the stored flag are changed together so the next tap
				// reads the new state and flips it back.
				OneSignal.setSubscription(false);
				// commit writes synchronously, so the flag is stored before the toast appears.
				getSharedPreferences("GK_ALERT", MODE_PRIVATE).edit().putString("notify", "no").commit();
				Toast.makeText(NewHome.this, "Notification Alerts Disabled", Toast.LENGTH_SHORT).show();
			}
			else {

				OneSignal.setSubscription(true);
				getSharedPreferences("GK_ALERT", MODE_PRIVATE).edit().putString("notify", "yes").commit();
				Toast.makeText(NewHome.this, "Notifications Alerts Enabled", Toast.LENGTH_SHORT).show();
			}
			break;

		case 4:
			// ACTION_SENDTO with a mailto address limits the chooser to apps that handle mail
			// links.
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","feedback@mail.example", null));
			intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions-English Grammar");
			intent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(intent, "Choose an Email client :"));
			break;
		case 5:
			Intent moreapps=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer"));
			startActivity(moreapps);
			break;

		}	
		// Runs after every position, including ones that match no case.
		mDrawerLayout.closeDrawer(mDrawerList);
	}



	//<---------------------------------- Navigation Drawer---------------->

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle refresh its icon state after a configuration change.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	//--------------Navigation Drawer End---------------->

	/*-----------------------------------------------------
	 *  Ads
	 -----------------------------------------------------*/
	@Override
	public void onBackPressed() {
		// super runs first and may finish the activity, and then the ad is shown on top.
		super.onBackPressed();
		startAppAd.showAd();
		// Starts loading the next ad so one is ready for a later back press.
		startAppAd.loadAd();
	}


	



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflates the toolbar menu whose items are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the handled items and is replaced by the superclass result only in the
		// default branch.
		boolean result=true;
		// Checked first so a tap on the drawer icon opens or closes the drawer before any menu id
		// is examined.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {

		case R.id.action_share:
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "follow the link to download https://play.google.com/store/apps/details?id="+appPackage;
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "English Grammar");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		case R.id.action_rate:
			// The market link may have no handler on the device, so the failure is caught and
			// reported with a toast.
			Intent rate =new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackage));
			try {
				startActivity(rate);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(NewHome.this, "No app store found", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.action_suggestions:
			// Builds the same feedback mail chooser as drawer position 4.
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","feedback@mail.example", null));
			intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions-English Grammar");
			intent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(intent, "Choose an Email client :"));
			break;
		default:
			// Unknown item ids are passed to the superclass, whose result is returned.
			result=super.onOptionsItemSelected(item);
		}

		return result;
	}

	


}
