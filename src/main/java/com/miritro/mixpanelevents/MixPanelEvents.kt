package com.miritro.mixpanelevents

import android.app.Activity
import com.miritro.common.Constants
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

// used mix panel events token & events ....

object MixPanelEvents {

    /* This event is used to track the app screen
     view when anyone open the app....
     */
    fun viewAppear(activity: Activity, eventName: String) {
        val properties = JSONObject()
        // Each call fetches the Mixpanel instance for this token instead of holding one in the
        // object.
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        // An empty JSONObject sends the event with no custom properties.
        mixpanel.track(eventName, properties)
        // Flush sends the queued event now instead of waiting for the library's own upload
        // interval.
        mixpanel.flush()
    }

    /*
    This event is used when the user do any action success in the app...

    */

    fun actionSuccess(activity: Activity, eventName: String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        // There is no flush here, so this event goes out with the library's next scheduled upload.
        mixpanel.track(eventName, properties)
    }

    /*
    This Generally using when the user press any service button items....
     */
    fun itemClickService(activity: Activity, serviceName: String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put("Service Name", serviceName)
        // The event name is fixed; the service name is sent as a property.
        mixpanel.track("Service User Details", properties)
        mixpanel.flush()
    }

    fun userRegister(activity: Activity,userName:String,userMobileNo:String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        // Both values are sent as event properties under these exact keys.
        properties.put("userName", userName)
        properties.put("userMobileNo",userMobileNo)
        mixpanel.track("User Details", properties)
        mixpanel.flush()
    }

    fun userMembershipDetails(activity: Activity,userName:String,userMobileNo:String,ctm:String){
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put("userName", userName)
        properties.put("userMobileNo",userMobileNo)
        // The ctm value is sent under the key "ctmNo".
        properties.put("ctmNo", ctm)
        mixpanel.track("User Details Membership", properties)
        mixpanel.flush()
    }


    /*
    This Generally using when the user press any TV Program items....
     */

    fun itemClickTvProgram(activity: Activity, eventName: String, tvProgramName: String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put("TV Program Name", tvProgramName)
        mixpanel.track(eventName, properties)
    }

    /*
 This Generally using when the user press any donate  items....
  */

    fun itemClickDonate(activity: Activity, donateItemName: String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put("Donate Item Name", donateItemName)
        // The event name is fixed here, so callers pass only the item name.
        mixpanel.track(MixPanelEvenName.DONATE_USER_DETAILS, properties)
    }

    fun itemClickPrayer(activity: Activity, eventName: String, prayerName: String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put("Prayer Name", prayerName)
        mixpanel.track(eventName, properties)
    }

    /*
    This event is used when the user do any action view or create in the app...

    */
    fun actionViewCreateEvent(activity: Activity, eventName: String){
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        mixpanel.track(eventName, properties)

    }

    /*

    Tracks an item click with a single property (itemTitle -> itemName).

     */

    fun itemClick(activity: Activity, eventName: String, itemTitle:String, itemName:String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        // The caller supplies the key, so itemTitle "Sermon" and itemName "Easter" send {"Sermon":
        // "Easter"}.
        properties.put(itemTitle, itemName)
        mixpanel.track(eventName, properties)
    }

    /*

    Tracks an event with two string properties, keyed by itemName and itemNameTwo.

     */

    fun itemWithProperty(activity: Activity, eventName: String, itemTitle:String, itemName:String,itemNameTwo:String,itemTitleTwo:String) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        // Values go under the keys itemName and itemNameTwo; if those keys are equal, the second
        // put overwrites the first.
        properties.put(itemName, itemTitle)
        properties.put(itemNameTwo, itemTitleTwo)
        mixpanel.track(eventName, properties)
    }

    /*

   Tracks an event with a string property and a boolean property.

    */

    fun itemPauseCommitment(activity: Activity, eventName: String, itemTitle:String, itemName:String,itemNameTwo:String,itemTitleTwo:Boolean) {
        val properties = JSONObject()
        val mixpanel = MixpanelAPI.getInstance(activity, Constants.MIX_PANEL_TOKEN, true)
        properties.put(itemName, itemTitle)
        // The Boolean stays a JSON boolean, not a string, so it arrives as true or false.
        properties.put(itemNameTwo, itemTitleTwo)
        mixpanel.track(eventName, properties)
    }



}
