/*
 * Shows a side-panel dialog that lists the categories of one media type for the account given by
 * uid, and closes when the user taps one. The arguments bundle carries uid, media type and
 * connection info, and getters read them back on each access. When the view is created, a
 * background task loads live, VOD or series categories from AppDatabase into a list, and its
 * completion step binds a MenuAdapter over that list to a one-column grid. A tap runs
 * removeCategory, which refreshes the activity-scoped BrowserViewModel and dismisses the dialog.
 * onStart sizes and places the window, and onProvideFragmentTransitions picks enter and exit
 * transitions by the stored UI style.
 */
package com.ixsalin.iptv.android.fragments.l19

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.leanback.transition.TransitionHelper
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProviders
import com.ixsalin.iptv.android.database.AppDatabase
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.MenuModel
import com.ixsalin.iptv.android.utils.UtilMethods
import com.stream.telecast.player.R
import io.nn.lpop.BackgroundTask
import io.nn.lpop.BrowserViewModel
import io.nn.lpop.MediaType
import io.nn.lpop.MenuAdapter
import io.nn.lpop.ViewModelFactory

@SuppressLint("RestrictedApi")
class CategoryAddFragment() : DialogFragment() {

    // The values travel in the arguments, so the system can re-create the panel after a rotation
    // or a process restore.
    constructor(uid: Long, mediaType: MediaType, connectionInfoModel: ConnectionInfoModel) : this() {
        arguments = Bundle().apply {
            putLong(ARG_UID, uid)
            putSerializable(ARG_MEDIA_TYPE, mediaType)
            putParcelable(ARG_CONNECTION, connectionInfoModel)
        }
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so any
     * fragment built with the empty constructor fails here on first access.
     */
    private val uid: Long get() = requireArguments().getLong(ARG_UID)
    /**
     * The cast throws if the media type key is missing, because a null value cannot be cast to the
     * non-null MediaType.
     */
    private val mediaType: MediaType get() = requireArguments().getSerializable(ARG_MEDIA_TYPE) as MediaType
    /**
     * The non-null assertion turns a missing connection entry into a NullPointerException at first
     * use, not at construction.
     */
    private val connectionInfoModel: ConnectionInfoModel get() = requireArguments().getParcelable(ARG_CONNECTION)!!

    /**
     * Set in onCreate and read later by the background tasks; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private lateinit var mBrowserViewModel: BrowserViewModel
    private var themedContext: ContextThemeWrapper? = null
    var menuAdapter: MenuAdapter? = null
    private var param1: String? = null
    private var param2: String? = null

    var gridView: VerticalGridView? = null


    /**
     * Read only by onProvideFragmentTransitions. When it is 0, the entrance style fades the
     * background and slides the content; any other value uses a bottom slide.
     */
    private var transitionStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog gets its content, which is why this
        // happens while the dialog is being built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations =
            R.style.WindowsAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(TAG, "onCreateView: ")
        return inflater.inflate(R.layout.fragment_menu_add_remove, container, false)
    }

    /**
     * The dialog's window exists by this point, so its size, placement and dim level are applied
     * here each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        Log.e(TAG, "onStart: called" )

        val dialog: Dialog? = dialog
        if (dialog != null) {
            val displayWidth = UtilMethods.getScreenWidth(context)
            // The multiplication runs before the division so the integer math keeps precision: on
            // a 1920-pixel screen, 1920 * 35 / 100 gives 672. Writing 35 / 100 first would give 0
            // and a zero-width window.
            dialog.window!!.setLayout(displayWidth * 35 / 100, WindowManager.LayoutParams.MATCH_PARENT)

            // With full height and END | BOTTOM gravity, the panel fills the screen height along
            // the end edge.
            dialog.window!!.setGravity(Gravity.END.or(Gravity.BOTTOM))
            val params:WindowManager.LayoutParams = dialog.window!!.attributes
            // 0.5 dims the content behind the panel to half strength; the changed params must be
            // assigned back to the window to take effect.
            params.dimAmount = 0.5f
            dialog.window!!.attributes = params
            dialog.window!!.setWindowAnimations(R.style.WindowsAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so a detached fragment cannot get one and the
        // exception stops the setup.
        val activity = activity ?: throw Exception("Invalid Activity")

        // Scoping to the activity gives this dialog the same BrowserViewModel instance that other
        // fragments of that activity use, so refresh() reaches their observers.
        mBrowserViewModel = ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity)
        ).get(BrowserViewModel::class.java)?: throw Exception("Invalid Activity")

        this.view?.findViewById<TextView>(R.id.text_title)?.text = mContext.resources.getString(R.string.select_category)

        gridView = view.findViewById(R.id.recycler_sf)
        gridView?.setNumColumns(1)
        gridView?.setHorizontalSpacing(10)
        gridView?.setVerticalSpacing(10)

        // Shared by the load task and the click handler: doInBackground fills it, and tap
        // positions index into it.
        val menuList = ArrayList<BaseModel>()
        object : BackgroundTask<Void, Void>() {
            override fun doInBackground(vararg voids: Void): Void? {

                // Media types other than the three listed leave the list empty, so the grid shows
                // no rows.
                when (mediaType) {
                    MediaType.CHANNEL -> {
                        menuList.addAll(AppDatabase.getInstance(mContext).getLiveCategories(uid))
                    }
                    MediaType.VOD -> {
                        menuList.addAll(AppDatabase.getInstance(mContext).getVodCategories(uid))
                    }
                    MediaType.SHOW -> {
                        menuList.addAll(AppDatabase.getInstance(mContext).getSeriesCategories(uid))
                    }
                    else -> {

                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)

                // The adapter is created in the completion step, after doInBackground has
                // returned, so it is given the filled list.
                menuAdapter = MenuAdapter(
                    mContext,
                    menuList
                ) { _, position: Int ->
                    val category = menuList[position]
                    removeCategory(category,position);
                }
                gridView?.adapter = menuAdapter
            }
        }.execute()
    }

    /**
     * Deletes the menu entry in the background, and only afterwards refreshes the view model, so
     * observers reload data that no longer contains it.
     */
    fun deleteMenu(menu: MenuModel) {
        object : BackgroundTask<Void, Void>() {
            override fun doInBackground(vararg voids: Void): Void? {
                AppDatabase.getInstance(mContext).delete(menu)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                mBrowserViewModel.refresh()
            }
        }.execute()
    }

    /**
     * After the task completes, this refreshes the shared view model and then dismisses the
     * dialog, so any tap on a row closes the panel.
     */
    private fun removeCategory(category: BaseModel, position: Int) {
        object : BackgroundTask<Void, Void>() {
            override fun doInBackground(vararg voids: Void): Void? {
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                mBrowserViewModel.refresh()
                dismiss()
            }
        }.execute()
    }

    fun defaultIndex(): Int {
        return -1
    }

    fun uiStyle(): Int {
        val args: Bundle? = arguments
        // UI_STYLE_ACTIVITY_ROOT is used when there are no arguments or the key is absent, and that style
        // clears the enter transitions.
        return args?.getInt(ARG_UI_STYLE, UI_STYLE_ACTIVITY_ROOT)?:UI_STYLE_ACTIVITY_ROOT
    }

    /**
     * Only the enter and shared-element transitions depend on uiStyle. The exit transition at the
     * end is set the same way for every style, including unknown ones.
     */
    fun onProvideFragmentTransitions() {
        Log.e(TAG, "onProvideFragmentTransitions: .......1" )
        Log.e(TAG, "onProvideFragmentTransitions: .......2" )

        when(uiStyle()) {
            UI_STYLE_REPLACE -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......3" )
                // The slide comes in from the end edge, matching the panel's END gravity; the
                // background and sub-list background are excluded so they stay still.
                val enterTransition: Any = TransitionHelper.createFadeAndShortSlide(Gravity.END)

                TransitionHelper.exclude(enterTransition, R.id.guidedstep_background, true)
                TransitionHelper.exclude(
                    enterTransition,
                    R.id.guidedactions_sub_list_background,
                    true
                )
                setEnterTransition(enterTransition)
                val editEnterTransition: Any = TransitionHelper.createFadeTransition(TransitionHelper.FADE_IN or TransitionHelper.FADE_OUT)
                TransitionHelper.include(
                    editEnterTransition,
                    R.id.guidedactions_sub_list_background
                )
                // The shared-element transition runs the sub-list background fade together with a
                // bounds change, so shared views fade and resize as one set.
                val changeBounds: Any = TransitionHelper.createChangeBounds(false)
                val sharedElementEnterTransition: Any = TransitionHelper.createTransitionSet(false)
                TransitionHelper.addTransition(sharedElementEnterTransition, editEnterTransition)
                TransitionHelper.addTransition(sharedElementEnterTransition, changeBounds)
                setSharedElementEnterTransition(sharedElementEnterTransition)
            }
            UI_STYLE_ENTRANCE -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......4" )
                if (transitionStep == 0) {
                    Log.e(TAG, "onProvideFragmentTransitions: .......5" )
                    val background: Any = TransitionHelper.createFadeTransition(TransitionHelper.FADE_IN or TransitionHelper.FADE_OUT)
                    TransitionHelper.include(background, R.id.guidedstep_background)
                    // Both edge gravities are combined in one slide for the content and action
                    // roots, while the separate fade covers only the background view.
                    val content: Any = TransitionHelper.createFadeAndShortSlide(Gravity.END or Gravity.START)
                    TransitionHelper.include(content, R.id.content_fragment)
                    TransitionHelper.include(content, R.id.action_fragment_root)
                    val transition: Any = TransitionHelper.createTransitionSet(false)
                    TransitionHelper.addTransition(transition, background)
                    TransitionHelper.addTransition(transition, content)
                    setEnterTransition(transition)
                } else {
                    Log.e(TAG, "onProvideFragmentTransitions: .......6" )
                    val slide: Any = TransitionHelper.createFadeAndShortSlide(Gravity.BOTTOM)
                    TransitionHelper.include(slide, R.id.guidedstep_background_view_root)
                    val fade: Any = TransitionHelper.createTransitionSet(false)
                    TransitionHelper.addTransition(fade, slide)
                    setEnterTransition(fade)
                }
                // The entrance style never animates shared elements, whichever branch ran above.
                setSharedElementEnterTransition(null)
            }
            UI_STYLE_ACTIVITY_ROOT -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......7" )
                setEnterTransition(null)
                setSharedElementEnterTransition(null)
            }
            else -> {}
        }
        // The exit slides toward the start edge, the opposite way to the REPLACE enter, and leaves
        // both background views out of the animation.
        val exitTransition: Any = TransitionHelper.createFadeAndShortSlide(Gravity.START)
        TransitionHelper.exclude(exitTransition, R.id.guidedstep_background, true)
        TransitionHelper.exclude(
            exitTransition,
            R.id.guidedactions_sub_list_background,
            true
        )
        setExitTransition(exitTransition)
        Log.e(TAG, "onProvideFragmentTransitions: .......8" )
    }


    /**
     * The bundle keys must match between the constructor's puts and the getters' reads. The three
     * style values 0, 1 and 2 are what uiStyle returns and what the when branches test.
     */
    companion object {
        // the fragment initialization parameters
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_UI_STYLE = "uiStyle"
        const val ARG_UID = "uid"
        const val ARG_MEDIA_TYPE = "mediaType"
        const val ARG_CONNECTION = "connectionInfoModel"
        const val TAG = "CategoryAddFragment"
        const val UI_STYLE_REPLACE = 0
        const val UI_STYLE_ENTRANCE = 1
        const val UI_STYLE_ACTIVITY_ROOT = 2
    }
}
