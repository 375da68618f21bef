/*
 * Lets the user choose which menu entries are shown, in a dialog panel anchored to the bottom
 * trailing corner of the screen. onCreate captures the context and arguments, onCreateDialog and
 * onStart shape the window, and onViewCreated gets the activity-scoped BrowserViewModel,
 * configures the grid and starts LoadMenuItemsTask. That task reads every MenuModel from
 * AppDatabase off the main thread, then builds the adapter and its click listener. Each click
 * flips a model's selected flag and position and passes it to updateMenu, which writes it to the
 * database and then asks the view model to refresh menus. setupTransitions picks enter and exit
 * transitions from the style stored in the arguments.
 */
package com.ixsalin.iptv.android.fragments.l19

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.leanback.transition.TransitionHelper
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProviders
import com.ixsalin.iptv.android.database.AppDatabase
import com.ixsalin.iptv.android.models.MenuModel
import com.ixsalin.iptv.android.utils.UtilMethods
import com.stream.telecast.player.R
import io.nn.lpop.BackgroundTask
import io.nn.lpop.BrowserViewModel
import io.nn.lpop.MenuSelectionAdapter
import io.nn.lpop.ViewModelFactory
import java.util.ArrayList

/**
 * State is filled in stages: mContext in onCreate, mBrowserViewModel and gridView in
 * onViewCreated, and menuSelectionAdapter and contextThemeWrapper only once the load task
 * succeeds, so code that runs earlier must cope with a null adapter.
 */
@SuppressLint("RestrictedApi")
class MenuAddRemoveFragment : DialogFragment() {

    /**
     * These come from the ARG_PARAM1 and ARG_PARAM2 entries that newInstance writes, and they stay
     * null when the fragment has no arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    var gridView: VerticalGridView? = null
    /**
     * Set in onCreate. Both background tasks read it, so neither may run before onCreate, or the
     * lateinit access throws.
     */
    lateinit var mContext: Context
    /**
     * Set in onViewCreated. updateMenu reads it after its write, which is safe because clicks only
     * come from the adapter, and the adapter is built after onViewCreated.
     */
    private lateinit var mBrowserViewModel: BrowserViewModel
    private var contextThemeWrapper: ContextThemeWrapper? = null
    var menuSelectionAdapter:MenuSelectionAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext throws if the fragment is not attached. The context is captured here so
        // the tasks can reach it without another lookup.
        mContext = requireContext()
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        // The same animation style is applied again in onStart, after the window has been laid
        // out.
        window!!.attributes.windowAnimations = R.style.WindowsAnimation
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(
            TAG, "onCreateView: "
        )

        return inflater.inflate(R.layout.fragment_menu_add_remove, container, false)
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: called")
        val dialog = dialog
        if (dialog != null) {
            // Multiplying before dividing keeps the integer maths exact enough. For example, a
            // 1920 px wide screen gives 1920 * 35 / 100 = 672 px.
            val width = UtilMethods.getScreenWidth(context) * 35 / 100
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            // Together with the MATCH_PARENT height, END or BOTTOM gravity pins a full-height
            // panel to the trailing edge.
            dialog.window!!.setGravity(Gravity.END or Gravity.BOTTOM)
            // A dimAmount of 0.5 darkens what lies behind the dialog by half. The attributes are
            // assigned back so the window applies the change.
            dialog.window!!.attributes.apply {
                dimAmount = 0.5f
                dialog.window!!.attributes = this
            }
            dialog.window!!.setWindowAnimations(R.style.WindowsAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity with this factory gives the same instance that
        // other users of the activity get. Without an activity the code throws instead of
        // continuing.
        mBrowserViewModel = activity?.let {
            ViewModelProviders.of(it, ViewModelFactory.getInstance(it)).get(
                BrowserViewModel::class.java
            )
        } ?: run {
            throw Exception("Invalid Activity")
        }
        val title = requireView().findViewById<TextView>(R.id.text_title)
        title?.let { it.text = mContext.resources.getString(R.string.select_menu) }
        gridView = view.findViewById(R.id.recycler_sf)
        // The grid has a single column, with 10 px spacing on both axes between rows.
        gridView?.setNumColumns(1)
        gridView?.setHorizontalSpacing(10)
        gridView?.setVerticalSpacing(10)
        // The task keeps a reference to this fragment and fills gridView with its adapter once the
        // load finishes.
        LoadMenuItemsTask(this).execute()

    }
    /**
     * This only sets transition objects on the fragment. The style is read from uiStyle(), and the
     * entrance sub-choice comes from transitionStep.
     */
    fun setupTransitions() {
        Log.e(TAG, "onProvideFragmentTransitions: .......1")
        Log.e(TAG, "onProvideFragmentTransitions: .......2")
        // Each style sets its own enter and shared-element transitions. UI_STYLE_ACTIVITY_ROOT clears
        // both. The exit transition below is set for every style.
        when (uiStyle()) {
            UI_STYLE_ENTRANCE -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......4")
                // Step 0 combines two transitions in one set. Any other value uses a single
                // bottom-gravity transition on the background root.
                if (transitionStep == 0) {

                    Log.e(TAG, "onProvideFragmentTransitions: .......5")
                    val background =
                        TransitionHelper.createFadeTransition(
                            TransitionHelper.FADE_IN or TransitionHelper.FADE_OUT
                        )
                    // The fade is limited to the guidedstep_background view. The slide below
                    // targets the content and action roots instead.
                    TransitionHelper.include(
                        background,
                        R.id.guidedstep_background
                    )
                    val content =
                        TransitionHelper.createFadeAndShortSlide(Gravity.START or Gravity.END)
                    TransitionHelper.include(
                        content,
                        R.id.content_fragment
                    )
                    TransitionHelper.include(
                        content,
                        R.id.action_fragment_root
                    )
                    val enterTransition =
                        TransitionHelper.createTransitionSet(false)
                    TransitionHelper.addTransition(
                        enterTransition,
                        background
                    )
                    TransitionHelper.addTransition(
                        enterTransition,
                        content
                    )
                    setEnterTransition(enterTransition)
                } else {
                    Log.e(TAG, "onProvideFragmentTransitions: .......6")
                    val slide =
                        TransitionHelper.createFadeAndShortSlide(Gravity.BOTTOM)
                    TransitionHelper.include(
                        slide,
                        R.id.guidedstep_background_view_root
                    )
                    val enterTransition = TransitionHelper.createTransitionSet(false)
                    TransitionHelper.addTransition(
                        enterTransition,
                        slide
                    )
                    setEnterTransition(enterTransition)
                }
                setSharedElementEnterTransition(null)
            }
            UI_STYLE_ACTIVITY_ROOT -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......7")
                setEnterTransition(null)
                setSharedElementEnterTransition(null)
            }
            UI_STYLE_REPLACE -> {
                Log.e(TAG, "onProvideFragmentTransitions: .......3")
                val transition =
                    TransitionHelper.createFadeAndShortSlide(Gravity.END)
                // The background and the sub-list background are kept out of the slide, so only
                // the content moves. The shared-element set below fades the sub-list background in
                // and animates bounds changes.
                TransitionHelper.exclude(
                    transition,
                    R.id.guidedstep_background,
                    true
                )
                TransitionHelper.exclude(
                    transition,
                    R.id.guidedactions_sub_list_background,
                    true
                )
                setEnterTransition(transition)

                val editEnterTransition =
                    TransitionHelper.createFadeTransition(
                        TransitionHelper.FADE_IN or TransitionHelper.FADE_OUT
                    )
                TransitionHelper.include(
                    editEnterTransition,
                    R.id.guidedactions_sub_list_background
                )

                val changeBounds = TransitionHelper.createChangeBounds(false)
                val sharedElementEnterTransition = TransitionHelper.createTransitionSet(false)
                TransitionHelper.addTransition(sharedElementEnterTransition, editEnterTransition)
                TransitionHelper.addTransition(sharedElementEnterTransition, changeBounds)
                setSharedElementEnterTransition(sharedElementEnterTransition)
            }
        }
        // The exit slides toward the start edge and skips the same two background views as the
        // replace style, so the backgrounds stay in place.
        val exitTransition = TransitionHelper.createFadeAndShortSlide(Gravity.START)
        TransitionHelper.exclude(
            exitTransition,
            R.id.guidedstep_background,
            true
        )
        TransitionHelper.exclude(
            exitTransition,
            R.id.guidedactions_sub_list_background,
            true
        )
        setExitTransition(exitTransition)
        Log.e(TAG, "onProvideFragmentTransitions: .......8")

    }





    /**
     * The database write runs in doInBackground, and refreshMenus runs only in onPostExecute, so
     * the refresh always sees the updated row. Each call starts its own task, so rapid clicks
     * queue several writes.
     */
    @SuppressLint("StaticFieldLeak")
    fun updateMenu(menuModel: MenuModel) {
        object : BackgroundTask<Void?, Void?>() {
            override fun onPostExecute(t: Void?) {
                super.onPostExecute(t)
                mBrowserViewModel.refreshMenus()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                AppDatabase.getInstance(mContext).updateMenuModel(menuModel)
                return null
            }
        }.execute()
    }

    fun unsetValue(): Int {
        return -1
    }
    fun uiStyle(): Int {

        // newInstance never puts ARG_UI_STYLE, so fragments built through it always get
        // UI_STYLE_ACTIVITY_ROOT (2) here.
        if (arguments == null) {
            return UI_STYLE_ACTIVITY_ROOT
        }
        // This call cannot fail, because the null check above has already returned. A missing key
        // falls back to the default.
        return requireArguments().getInt(ARG_UI_STYLE, UI_STYLE_ACTIVITY_ROOT)
    }


    companion object {
        /**
         * The style values are the ones uiStyle() returns and setupTransitions branches on.
         * UI_STYLE_ACTIVITY_ROOT is also the fallback when no arguments are set.
         */
        const val UI_STYLE_ACTIVITY_ROOT = 2
        const val ARG_PARAM1 = "param1"
        const val ARG_UI_STYLE = "uiStyle"
        const val UI_STYLE_REPLACE = 0
        const val UI_STYLE_ENTRANCE = 1
        const val ARG_PARAM2 = "param2"

        const val TAG = "MenuAddRemoveFragment"
        /**
         * Only the two string arguments are stored, and null values are put as null entries.
         */
        fun newInstance(param1: String?, param2: String?) =
            MenuAddRemoveFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Only the UI_STYLE_ENTRANCE branch reads this. A value of 0 selects the combined background
     * and content fade, and any other value selects the single bottom slide.
     */
    private var transitionStep: Int = 0


    /**
     * Because this class is nested rather than inner, it reaches the fragment's private fields
     * only through the reference passed to its constructor.
     */
    private class LoadMenuItemsTask(private val menuAddRemoveFragment: MenuAddRemoveFragment) : BackgroundTask<Void?, String>() {
        // The list is shared between the background load and the UI callback. Until the load
        // finishes it is empty.
        private var menuList: ArrayList<MenuModel>? = ArrayList()

        @SuppressLint("StaticFieldLeak")
        override fun doInBackground(vararg voids: Void?): String {
            // Replaces the shared list instead of filling it, so onPostExecute must read menuList,
            // not an earlier reference to the list.
            menuList = AppDatabase.getInstance(menuAddRemoveFragment.mContext).menuDao().getAllMenus(menuAddRemoveFragment.mContext)
            return "SUCCESS"
        }

        @SuppressLint("NewApi")
        override fun onPostExecute(result: String?) {
            // Only a "SUCCESS" result builds the adapter; the list in menuList is the one
            // doInBackground stored.
            if (result!!.contentEquals("SUCCESS")) {
                // Wrapping the context applies CustomListRowStyle to the rows that the adapter
                // inflates.
                val themeWrapper = ContextThemeWrapper(menuAddRemoveFragment.mContext, R.style.CustomListRowStyle)
                menuAddRemoveFragment.contextThemeWrapper = themeWrapper
                menuAddRemoveFragment.menuSelectionAdapter= MenuSelectionAdapter(themeWrapper,menuList)
                // If recycler_sf was not found, gridView is null and the adapter is still built
                // but never attached.
                menuAddRemoveFragment.gridView?.adapter = menuAddRemoveFragment.menuSelectionAdapter

                menuAddRemoveFragment.menuSelectionAdapter!!.setAdapterListener(object : MenuSelectionAdapter.AdapterListener{
                    override fun onClick(position: Int, model: MenuModel?, isId: Boolean) {

                        // A tap toggles the menu: a selected model becomes unselected with
                        // position -1 (the same value unsetValue returns), an unselected one is
                        // selected again at its row, and either is written to the database.
                        val menu = model!!
                        var isRefreshView = false
                        if (menu.selected) {
                            isRefreshView = true
                            menu.selected = false
                        } else {
                            isRefreshView = true
                            menu.selected = true
                        }
                        if (isRefreshView) {
                            // This rebinds every row before position is changed and before the
                            // write is queued. For example, tapping an unselected row 3 stores
                            // position 3, and tapping it again stores -1.
                            menuAddRemoveFragment.menuSelectionAdapter?.notifyDataSetChanged()
                            menu.position = if (menu.selected) position else -1
                            menuAddRemoveFragment.updateMenu(menu)
                        }

                        // position indexes menuList directly, so the adapter position must match
                        // the list index. The size check only guards against an empty list.
                        if (menuList?.size!! > 0) {
                            if (menuList?.get(position)!!.selected) {
                                // preView on the model holds the row's label view. Here it shows
                                // Remove for a selected entry and Add otherwise, and is made
                                // visible in both cases.
                                menuList!![position].preView.run {
                                    text = menuAddRemoveFragment.mContext.getString(R.string.remove)
                                    visibility = View.VISIBLE
                                }
                            } else {
                                menuList!![position].preView.run {
                                    text = menuAddRemoveFragment.mContext.getString(R.string.add)
                                    visibility = View.VISIBLE
                                }
                            }


                            // The block below runs only when the grid's selected row has a
                            // laid-out view. It then hides the Add label, so an unselected entry
                            // shows Add only when no selected view is found.
                            val selectedView = menuAddRemoveFragment.gridView?.selectedPosition?.let {
                                menuAddRemoveFragment.gridView?.layoutManager?.findViewByPosition(
                                    it
                                )
                            }
                            if (selectedView != null) {
                                if (menuList!![position].selected) {
                                    menuList!![position].preView.visibility = View.VISIBLE
                                    menuList!![position].preView.text = menuAddRemoveFragment.mContext.getString(R.string.remove)
                                } else {
                                    menuList!![position].preView.visibility = View.GONE
                                    menuList!![position].preView.text = menuAddRemoveFragment.mContext.getString(R.string.add)
                                }
                            }
                        }
                    }
                })
            }
            else{
                // Handler() binds to the current thread's looper, so the toast is shown after this
                // callback returns.
                Handler().post {
                    val toast = Toast.makeText(menuAddRemoveFragment.mContext, "Error Loading Menu Items... Please Restart App...", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

}
