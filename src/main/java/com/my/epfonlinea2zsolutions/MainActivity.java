/*
 * Builds the home screen: a drawer layout whose list shows six service categories, each a fixed
 * list of menu items pairing a title, an icon address, a target string (a web address, or text
 * starting with call: or sms:) and the text of an HTML asset. onCreate rebuilds the shared static
 * category list in AssetRepository, hands it to a CategoryAdapter, wires the drawer and menu
 * button to listener classes that receive this activity, and starts loading an interstitial, a
 * banner and native ads through AdManager and AdUtils. A back press first closes an open drawer;
 * otherwise it shows an exit dialog with a native ad. The static dismissDialogAndExit closes such
 * a dialog and then runs the default back behaviour through a private bridge. onDestroy releases
 * the interstitial created in onCreate.
 */
package com.my.epfonlinea2zsolutions;

import ads.AdUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.material.navigation.NavigationView;

import listeners.DialogClickListener;
import adapters.CategoryAdapter;
import nativeads.NativeAdListener;
import nativeads.NativeAdLoadListener;
import data.AssetRepository;
import models.MenuCategory;
import models.MenuItem;
import dialog.ExitDialog;
import ui.dialogs.BaseActivity;
import ui.dialogs.ExitClickListener;
import ui.dialogs.InterstitialListener;
import ui.dialogs.MenuClickListener;
import util.AdManager;

import java.util.ArrayList;

/**
 * Holds the views and ad objects that onCreate assigns; onBackPressed and onDestroy read them, so
 * both depend on onCreate having run first.
 */
public class MainActivity extends BaseActivity {

    /**
     * Log tag for the interstitial's messages, here and in its listeners.
     */
    public final String tag = "checksdaddssssss";
    public RecyclerView recyclerView;
    /**
     * Built in onCreate from the shared static AssetRepository.categories list after that list has
     * been cleared and refilled.
     */
    public CategoryAdapter adapter;
    /**
     * Assigned in onCreate; onBackPressed checks it before deciding whether to show the exit
     * dialog.
     */
    public DrawerLayout drawerLayout;
    /**
     * Its first header view gets the version text, and its item selections go to a
     * MenuClickListener, both set up in onCreate.
     */
    public NavigationView navigationView;
    public boolean loaded = false;
    /**
     * A new instance is made on each onCreate, bound to this activity, and destroyed in onDestroy.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Static, so a single value is shared by every instance of this activity and outlives a
     * re-created activity within the same process.
     */
    public static int counter = 0;

    /**
     * Works in up to two steps: a press with the drawer open only closes the drawer; a later press
     * shows the exit dialog instead of leaving. The default back behaviour runs here only when the
     * activity is already finishing.
     */
    @Override
    public final void onBackPressed() {
        // The drawer is checked at the start edge only; an open drawer uses up this press, and the
        // return keeps the exit dialog from appearing as well.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        // A finishing activity gets no dialog, since its window is being torn down; it takes the
        // default path in the else branch instead.
        if (!isFinishing()) {
            final ExitDialog dialog = new ExitDialog(this);
            final LayoutInflater layoutInflater = getLayoutInflater();
            // A null root is passed because the dialog has no parent view yet; as a result, layout
            // parameters on the XML root element are not applied by the inflater.
            View view = layoutInflater.inflate(R.layout.dialog_exit, null);
            dialog.setContentView(view);
            dialog.show();
            // These lookups go through the dialog, because the ids belong to the layout inflated
            // into it, not to the activity's own layout.
            final TextView cancelButton = dialog.findViewById(R.id.dialog_exit_cancel);
            final TextView exitButton = dialog.findViewById(R.id.dialog_exit_exit);
            // The same ids are looked up again in onCreate, but there they resolve in the
            // activity's layout, so these are different view objects.
            final RelativeLayout no_ad_layout = dialog.findViewById(R.id.rlNoadView);
            final FrameLayout native_frame = dialog.findViewById(R.id.native_frame);
            // Any exception from showing the ad is caught and printed, so the buttons below still
            // get their handlers and the dialog stays usable without an ad.
            try {
                AdUtils.showNativeAd(native_frame,no_ad_layout,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both handlers receive the dialog they belong to; the integer passed to each
            // constructor is handed over to those listener classes as it is.
            exitButton.setOnClickListener(new ExitClickListener(this, dialog, 2));
            cancelButton.setOnClickListener(new DialogClickListener(dialog, 3));
        } else super.onBackPressed();
    }

    /**
     * Public and static so code outside this class can close an exit dialog and leave. The dialog
     * is dismissed first, then the default back behaviour runs on the given activity.
     */
    public static void dismissDialogAndExit(MainActivity activity, ExitDialog dialog) {
        dialog.dismiss();
        // A static method cannot call super on another instance, so it goes through the private
        // bridge at the end of this class.
        activity.callSuperOnBackPressed();
    }

    /**
     * Order matters here: the layout must be set before any findViewById, and the shared category
     * list is cleared and refilled before the adapter is built from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        /** Applovin Admanager **/
        AdManager.initialize(this);
          /** Interstitial Loader **/
        Log.d(tag, "loadInter: start");
        // A fresh interstitial is made on every onCreate, including each time the activity is
        // re-created; the earlier one is released by that instance's onDestroy.
        interstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID",this);
        interstitialAd.loadAd();
        // Load and display events for this ad go to InterstitialListener, which is given this
        // activity and the code 0.
        interstitialAd.setListener(new InterstitialListener(this, 0));
        Log.d(tag, "end: ");   /** END Interstitial Loader **/
        // AssetRepository.categories is a static list shared by the whole process. Clearing it
        // first means a second onCreate, for example after a rotation, does not append another six
        // categories; without the clear, that list would hold 12 categories after one re-creation
        // and 18 after two.
        ArrayList<MenuCategory> postMenuCategories = AssetRepository.categories;
        postMenuCategories.clear();
        // Each MenuItem gets a title, an icon address, a target string and the value returned by
        // AssetRepository.loadAsset for the given asset path. This class only stores the targets;
        // how a target is opened is decided wherever the item is clicked.
        ArrayList<MenuItem> menuItemsEPF = new ArrayList<>();
        // Every asset is read eagerly in onCreate, 63 loadAsset calls across the six lists (12
        // EPF, 13 passport, 13 Aadhaar, 7 licence, 10 voter, 8 health), so each item added here
        // also adds work to startup.
        menuItemsEPF.add(new MenuItem("Check Balance By Missed Call", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "call:9966044425",AssetRepository.loadAsset("pf/oo.html")));
        menuItemsEPF.add(new MenuItem("Check Balance By SMS", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "sms:7738299899",AssetRepository.loadAsset("pf/oo.html")));
        menuItemsEPF.add(new MenuItem("EPF Passbook", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://passbook.epfindia.gov.in/MemberPassBook/Login",AssetRepository.loadAsset("pf/qq.html")));
        menuItemsEPF.add(new MenuItem("Check Balance", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://passbook.epfindia.gov.in/MemberPassBook/Login",AssetRepository.loadAsset("pf/jj.html")));
        menuItemsEPF.add(new MenuItem("Withdrawal", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",AssetRepository.loadAsset("pf/tt.html")));
        menuItemsEPF.add(new MenuItem("Activate UAN", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",AssetRepository.loadAsset("pf/ss.html")));
        menuItemsEPF.add(new MenuItem("Know Claim Status", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://passbook.epfindia.gov.in/MemClaimStatusUAN/",AssetRepository.loadAsset("pf/rr.html")));
        menuItemsEPF.add(new MenuItem("EPFO Grievance", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://epfigms.gov.in/Grievance/GrievanceMaster",AssetRepository.loadAsset("pf/kk.html")));
        menuItemsEPF.add(new MenuItem("Link Aadhaar With UAN", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",AssetRepository.loadAsset("pf/mm.html")));
        menuItemsEPF.add(new MenuItem("Locate EPFO Office", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://www.epfindia.gov.in/site_en/Location_an_office.php",AssetRepository.loadAsset("pf/nn.html")));
        menuItemsEPF.add(new MenuItem("Submit E-Nomination", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",AssetRepository.loadAsset("pf/pp.html")));
        menuItemsEPF.add(new MenuItem("FAQ", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", "https://www.epfindia.gov.in/site_en/FAQ.php",AssetRepository.loadAsset("pf/ll.html")));

        // Items show in the order they are added; the list ends with a call: target, as the
        // Aadhaar, voter and health lists do.
        ArrayList<MenuItem> menuPassport = new ArrayList<>();
        menuPassport.add(new MenuItem("Quick Guide", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/online/welComeMessage",AssetRepository.loadAsset("passport/bb.html")));
        menuPassport.add(new MenuItem("New User Registration", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/user/RegistrationBaseAction?request_locale=en",AssetRepository.loadAsset("passport/ff.html")));
        menuPassport.add(new MenuItem("List of Documents for fresh passport", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/user/userLogin",AssetRepository.loadAsset("passport/aa.html")));
        menuPassport.add(new MenuItem("Locate Passport seva Kendra", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://www.passportindia.gov.in/AppOnlineProject/locatePSK/locatePFCInp",AssetRepository.loadAsset("passport/dd.html")));
        menuPassport.add(new MenuItem("Locate Common Service Centers", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://locator.csccloud.in/",AssetRepository.loadAsset("passport/x.html")));
        menuPassport.add(new MenuItem("Check Appointment availability", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/online/apptAvailStatus",AssetRepository.loadAsset("passport/w.html")));
        menuPassport.add(new MenuItem("Tatkal Passport appointment", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://www.passportindia.gov.in/AppOnlineProject/online/tatkaalPassports",AssetRepository.loadAsset("passport/hh.html")));
        menuPassport.add(new MenuItem("Passport Fee Calculator", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://www.passportindia.gov.in/AppOnlineProject/fee/feeInput",AssetRepository.loadAsset("passport/z.html")));
        menuPassport.add(new MenuItem("Know Your Police Station", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://www.passportindia.gov.in/AppOnlineProject/online/LocatePoliceStation",AssetRepository.loadAsset("passport/gg.html")));
        menuPassport.add(new MenuItem("Existing User Login", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/user/userLogin",AssetRepository.loadAsset("passport/y.html")));
        menuPassport.add(new MenuItem("Track Application Status", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://portal2.passportindia.gov.in/AppOnlineProject/statusTracker/trackStatusInpNew",AssetRepository.loadAsset("passport/ii.html")));
        menuPassport.add(new MenuItem("Madad Student Registration", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "https://madad.gov.in/AppConsular/welcomeLink",AssetRepository.loadAsset("passport/ee.html")));
        menuPassport.add(new MenuItem("Help", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", "call:1800-258-1800",AssetRepository.loadAsset("passport/cc.html")));

        // Thirteen items, all sharing one icon address that is also used by the category built
        // from this list further down.
        ArrayList<MenuItem> menuItemsAadhaarService = new ArrayList<>();
        menuItemsAadhaarService.add(new MenuItem("Download E-Aadhaar", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://eaadhaar.uidai.gov.in/",AssetRepository.loadAsset("adhar/e.html")));
        menuItemsAadhaarService.add(new MenuItem("Order & Track Status of PVC Card", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://eaadhaar.uidai.gov.in/",AssetRepository.loadAsset("adhar/j.html")));
        menuItemsAadhaarService.add(new MenuItem("Authentication History", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/",AssetRepository.loadAsset("adhar/b.html")));
        menuItemsAadhaarService.add(new MenuItem("Lock Unlock Biometric", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/",AssetRepository.loadAsset("adhar/c.html")));
        menuItemsAadhaarService.add(new MenuItem("Check Update Status", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://ssup.uidai.gov.in/checkSSUPStatus/checkupdatestatus",AssetRepository.loadAsset("adhar/d.html")));
        menuItemsAadhaarService.add(new MenuItem("Verify Email/Mobile", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/verify-email-mobile",AssetRepository.loadAsset("adhar/f.html")));
        menuItemsAadhaarService.add(new MenuItem("Book Appointment", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://appointments.uidai.gov.in/bookappointment.aspx",AssetRepository.loadAsset("adhar/a.html")));
        menuItemsAadhaarService.add(new MenuItem("Aadhaar Enrolment", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://appointments.uidai.gov.in/easearch.aspx",AssetRepository.loadAsset("adhar/l.html")));
        menuItemsAadhaarService.add(new MenuItem("Aadhaar Linking Status", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://resident.uidai.gov.in/bank-mapper",AssetRepository.loadAsset("adhar/h.html")));
        menuItemsAadhaarService.add(new MenuItem("Retrieve Aadhaar", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/retrieve-eid-uid",AssetRepository.loadAsset("adhar/k.html")));
        menuItemsAadhaarService.add(new MenuItem("Verify Aadhaar", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/verifyAadhaar",AssetRepository.loadAsset("adhar/m.html")));
        menuItemsAadhaarService.add(new MenuItem("Update Aadhaar Online", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "https://myaadhaar.uidai.gov.in/CheckAadhaarStatus",AssetRepository.loadAsset("adhar/i.html")));
        menuItemsAadhaarService.add(new MenuItem("Contact Us", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", "call:1947",AssetRepository.loadAsset("adhar/g.html")));

        // Six of the seven items share the same target string and differ only in title and asset
        // path.
        ArrayList<MenuItem> menuDrivingLience = new ArrayList<>();
        menuDrivingLience.add(new MenuItem("Application new Leaner License", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/q.html")));
        menuDrivingLience.add(new MenuItem("Application new Driving License", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/o.html")));
        menuDrivingLience.add(new MenuItem("Renew/Duplicate License", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/p.html")));
        menuDrivingLience.add(new MenuItem(" Smart Card Licence", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/s.html")));
        menuDrivingLience.add(new MenuItem(" RC Status", "https://static.thenounproject.com/png/3117331-200.png", "https://vahan.parivahan.gov.in/vahanservice/vahan/ui/appl_status/form_Know_Appl_Status.xhtml",AssetRepository.loadAsset("dl/r.html")));
        menuDrivingLience.add(new MenuItem("Driving License Test", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/u.html")));
        menuDrivingLience.add(new MenuItem("Track Application Status", "https://static.thenounproject.com/png/3117331-200.png", "https://sarathi.parivahan.gov.in/sarathiservice/stateSelection.do",AssetRepository.loadAsset("dl/t.html")));
        // Ten items; the last one has a call: target instead of a web address.
        ArrayList<MenuItem> voterMenu = new ArrayList<>();
        voterMenu.add(new MenuItem("Search your Name in Electoral Roll", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://electoralsearch.in/",AssetRepository.loadAsset("voter/bbb.html")));
        voterMenu.add(new MenuItem("Voter ID Card Status", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://nvsp.in/",AssetRepository.loadAsset("voter/ccc.html")));
        voterMenu.add(new MenuItem("Transposition Within Assembly", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://nvsp.in/",AssetRepository.loadAsset("voter/vv.html")));
        voterMenu.add(new MenuItem("Know Your BLO, ERO , SEO", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://voterportal.eci.gov.in/",AssetRepository.loadAsset("voter/yy.html")));
        voterMenu.add(new MenuItem("Correction of Entries In Electoral Roll", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://nvsp.in/",AssetRepository.loadAsset("voter/ww.html")));
        voterMenu.add(new MenuItem("Apply Online For Registration of Over-Seas Voter", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://www.nvsp.in/",AssetRepository.loadAsset("voter/aaa.html")));
        voterMenu.add(new MenuItem("Know Your Booth AC and PC", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://www.nvsp.in/",AssetRepository.loadAsset("voter/uu.html")));
        voterMenu.add(new MenuItem("Apply Online For Registration of New Voter", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://www.nvsp.in/",AssetRepository.loadAsset("voter/zz.html")));
        voterMenu.add(new MenuItem("Voter List", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "https://nvsp.in/",AssetRepository.loadAsset("voter/voter-list.html")));
        voterMenu.add(new MenuItem("Helpline", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", "call:1950",AssetRepository.loadAsset("voter/xx.html")));

        ArrayList<MenuItem> ayushManBharat = new ArrayList<>();
        ayushManBharat.add(new MenuItem("About PM-JAY", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://pmjay.gov.in/about/pmjay",AssetRepository.loadAsset("PMJAY/about-B.html")));
        ayushManBharat.add(new MenuItem("Check Eligibility", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://mera.pmjay.gov.in/search/login",AssetRepository.loadAsset("PMJAY/eligibility-B.html")));
        // These asset paths contain spaces, and the one for the SECC list contains a comma; they
        // are passed as written, so the asset names must match them character for character.
        ayushManBharat.add(new MenuItem("Find Empanelled Hospital", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://hospitals.pmjay.gov.in/Search/empnlWorkFlow.htm?actionFlag=ViewRegisteredHosptlsNew",AssetRepository.loadAsset("PMJAY/Find Empanelled Hospitals-B.html")));
        ayushManBharat.add(new MenuItem("Hospital Map", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://hospitals.pmjay.gov.in/Search/empnlWorkFlow.htm?actionFlag=ViewRegisteredHosptlsMap",AssetRepository.loadAsset("PMJAY/Hospital MAP-B.html")));
        ayushManBharat.add(new MenuItem("Print Ayushman Card", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://bis.pmjay.gov.in/BIS/selfprintCard",AssetRepository.loadAsset("PMJAY/Print Card-B.html")));
        ayushManBharat.add(new MenuItem("Grievance Redressal Portal", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://cgrms.pmjay.gov.in/GRMS/loginnew.htm",AssetRepository.loadAsset("PMJAY/Grievances-B.html")));
        ayushManBharat.add(new MenuItem("Download SECC List", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "https://aapkedwarayushman.pmjay.gov.in/AapkeDwar/",AssetRepository.loadAsset("PMJAY/Download SECC,2011 List-B.html")));
        ayushManBharat.add(new MenuItem("PM-JAY Helpline", "https://cdn-icons-png.flaticon.com/512/33/33777.png", "call:14477",AssetRepository.loadAsset("PMJAY/Helpline.html")));

        // The order of these add calls sets the display order, which differs from the order in
        // which the lists were built: Ayushman Portal first and Passport Seva last.
        postMenuCategories.add(new MenuCategory("Ayushman Portal", "https://cdn-icons-png.flaticon.com/512/33/33777.png", ayushManBharat));
        postMenuCategories.add(new MenuCategory("EPF Online", "https://cdn.iconscout.com/icon/premium/png-256-thumb/pf-file-3880429-3216835.png", menuItemsEPF));
        postMenuCategories.add(new MenuCategory("Aadhaar Service", "https://cdn1.iconfinder.com/data/icons/soleicons-solid-vol-1/64/aadhaar_aadhar_card_driving_license_id-512.png", menuItemsAadhaarService));

        postMenuCategories.add(new MenuCategory("Driving Licence", "https://static.thenounproject.com/png/3117331-200.png", menuDrivingLience));
        postMenuCategories.add(new MenuCategory("EPIC Card", "https://cdn-icons-png.flaticon.com/512/1456/1456042.png", voterMenu));

        postMenuCategories.add(new MenuCategory("Passport Seva", "https://cdn-icons-png.flaticon.com/512/3169/3169028.png", menuPassport));

        recyclerView = findViewById(R.id.recycler_category);
        // The adapter gets its own MenuClickListener and the code 0; MainActivity.this and this
        // refer to the same object here.
        adapter = new CategoryAdapter(postMenuCategories, this, new MenuClickListener(MainActivity.this), 0);

        recyclerView.setAdapter(adapter);
        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        // A missing header or missing view id throws inside this block, and the exception is
        // dropped, so the drawer simply shows no version text and onCreate carries on.
        try {
            // Index 0 is the first header view of the navigation drawer.
            View headerview = navigationView.getHeaderView(0);
            TextView app_name_text = headerview.findViewById(R.id.app_name);
            TextView version = headerview.findViewById(R.id.app_version);
            version.setText("Version : 3.6.5");
        } catch (Exception exception) {
        }

        // Drawer item selections go to a second MenuClickListener, separate from the one given to
        // the adapter.
        navigationView.setNavigationItemSelectedListener(new MenuClickListener(this));
        final ImageView menu = findViewById(R.id.main_menu);
        // The menu button uses DialogClickListener with code 4, the same class the exit dialog's
        // cancel button uses with code 3.
        menu.setOnClickListener(new DialogClickListener(MainActivity.this, 4));
        final LinearLayout adContainerView = findViewById(R.id.banner);
        // AdUtils fills the banner container; nothing here checks whether a banner actually loads.
        AdUtils.attachBanner(adContainerView, this);
 /** Applovin native Ads -------------------------- **/
        if (AdManager.nativeAd == null) {
            AdManager.nativeAdLoader = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID",this);
            AdManager.nativeAdLoader.setNativeAdListener(new NativeAdListener());
            AdManager.nativeAdLoader.loadAd();
        }

        //---------------- Group Native Ads
        RelativeLayout no_ad_layout = findViewById(R.id.rlNoadView);
        // A second, separate loader fills this screen's own native frame; its listener receives
        // the loader, the fallback layout and the frame, so the screen does not depend on the
        // shared AdManager ad.
        FrameLayout native_frame2 = findViewById(R.id.native_frame);
        // An exception while building or starting this loader is printed and otherwise ignored, so
        // onCreate still completes without the inline ad.
        try {
            MaxNativeAdLoader mNativeAdLoader=new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID",this);
            mNativeAdLoader.setNativeAdListener(new NativeAdLoadListener(mNativeAdLoader,no_ad_layout,native_frame2));
            mNativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Releases the interstitial, so it no longer holds this activity and its listener.
    @Override
    public final void onDestroy() {
        // Relies on onCreate having assigned interstitialAd; the ad is destroyed before the
        // superclass's onDestroy runs.
        interstitialAd.destroy();
        super.onDestroy();
    }

    // Lets the static exit handler reach the superclass back behaviour
    private void callSuperOnBackPressed() {
        // Going straight to the superclass skips this class's onBackPressed override, which would
        // otherwise close the drawer or show the exit dialog again instead of leaving.
        super.onBackPressed();
    }

}
