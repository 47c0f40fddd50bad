/*
 * Chooses the capture handler that builds the node for each captured view, and decides whether a
 * window root has visible content. The static initializer fills handlerRegistry in a fixed order
 * and registers a ViewBridgeListener, through which bridges later add and remove handlers in that
 * same registry. extract scans the registry for the first handler whose view class the view is an
 * instance of, falls back to defaultGroupHandler or defaultViewHandler, records class details in
 * classInfoCache for views not covered exactly, then calls the handler's captureViewInfo. All
 * state is static and shared by every caller.
 */
package app.accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.bridge.BridgeRegistry;
import app.core.ObservableList2;
import skeleton.SkeletonCapture;
import skeleton.ViewDescriptor;
import iterators.ObservedIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import model.SplitNode;
import app.wireframe.ViewClassInfo;
import app.util.ErrorUtils;
import reflection.ReflectionUtils;
import app.collect.RegionCollector;
import kotlin.text.StringsKt;

public final class WireframeRegistry {
    public static final int[] locationBuffer;
    /**
     * These framework classes are located by name, and isRootContentVisible compares a view's
     * class to them for exact equality, so subclasses do not match.
     */
    public static final Class popupDecorViewClass;
    public static final Class popupBackgroundViewClass;
    public static final Class decorViewClass;
    public static final Class phoneDecorViewClass;
    public static final Class phoneWindowDecorViewClass;
    public static boolean enabled;
    /**
     * Removes one trailing build-variant segment, so package a.b.debug becomes a.b; a package with
     * no such ending is left unchanged.
     */
    public final static Regex packageSuffixPattern;
    /**
     * Maps a view's fully qualified class name to its ViewClassInfo; extract adds an entry the
     * first time a qualifying class is seen and never overwrites it.
     */
    public static final HashMap classInfoCache;
    /**
     * Fallbacks used by extract when no registered handler matches: the ViewDescriptor for
     * ViewGroups, the plain SkeletonCapture for other views.
     */
    public static final SkeletonCapture defaultViewHandler;
    public static final ViewDescriptor defaultGroupHandler;
    public static final ArrayList handlers;
    /**
     * Wraps handlers together with a HandlerListObserver. Every registration here and in
     * ViewBridgeListener goes through this wrapper, and extract reads the handlers through it.
     */
    public final static ObservableList2 handlerRegistry;
    public static final ArrayList secondaryHandlers;
    /**
     * Singleton handed to the handler as the receiver of the extract and identifyFragmentType
     * references built in extract.
     */
    public static final WireframeRegistry instance;

    static {
        instance = new WireframeRegistry();
        popupDecorViewClass = ReflectionUtils.findClass("android.widget.PopupWindow$PopupDecorView");
        popupBackgroundViewClass = ReflectionUtils.findClass("android.widget.PopupWindow$PopupBackgroundView");
        decorViewClass = ReflectionUtils.findClass("com.android.internal.policy.DecorView");
        phoneDecorViewClass = ReflectionUtils.findClass("com.android.internal.policy.impl.PhoneWindow$DecorView");
        phoneWindowDecorViewClass = ReflectionUtils.findClass("com.android.internal.policy.PhoneWindow$DecorView");
        packageSuffixPattern = new Regex("\\.(?>debug|release|alpha|beta|dev|prod)$");
        locationBuffer = new int[2];
        classInfoCache = new HashMap();
        defaultViewHandler = new SkeletonCapture();
        defaultGroupHandler = new ViewDescriptor();
        handlers = new ArrayList();
        HandlerListObserver callback = new HandlerListObserver(13);
        // Registrations below go through this wrapper rather than the raw handlers list, so the
        // callback is in place before the first handler is added.
        handlerRegistry = new ObservableList2(handlers, callback);
        secondaryHandlers = new ArrayList();
        // Registration order decides which handler is picked first for a view.
        RegionCollector.add(new RippleContainerType(), handlerRegistry);
        RegionCollector.add(new AndroidViewHolderType(), handlerRegistry);
        RegionCollector.add(new ComposeViewsHandlerExtractor(), handlerRegistry);
        RegionCollector.add(new PopupViewContainerDescriptor(), handlerRegistry);
        RegionCollector.add(new DialogViewAnimatorType(), handlerRegistry);
        RegionCollector.add(new ContentLoadingProgressBarType(), handlerRegistry);
        RegionCollector.add(new ShapeableImageViewType(), handlerRegistry);
        RegionCollector.add(new PhoneDecorViewType(), handlerRegistry);
        RegionCollector.add(new PercentFrameLayoutType(), handlerRegistry);
        RegionCollector.add(new CollapsingToolbarLayoutType(), handlerRegistry);
        RegionCollector.add(new MaterialCheckBoxType(), handlerRegistry);
        // TableRow extends LinearLayout, so with first-match lookup any handler for a LinearLayout
        // class placed earlier would capture TableRow views instead of this extractor.
        RegionCollector.add(new TableRowExtractor(), handlerRegistry);
        RegionCollector.add(new HorizontalBarChartType(), handlerRegistry);
        RegionCollector.add(new BarChartType(), handlerRegistry);
        RegionCollector.add(new BarLineChartBaseType(), handlerRegistry);
        RegionCollector.add(new BarChartDescriptor(), handlerRegistry);
        RegionCollector.add(new MaterialCardViewType(), handlerRegistry);
        RegionCollector.add(new SimpleMonthViewType(), handlerRegistry);
        RegionCollector.add(new FlowLayoutDescriptor(), handlerRegistry);
        RegionCollector.add(new FixedDrawerLayoutType(), handlerRegistry);
        RegionCollector.add(new BaselineLayoutType(), handlerRegistry);
        RegionCollector.add(new FlexboxLayoutType(), handlerRegistry);
        RegionCollector.add(new CircleImageViewType(), handlerRegistry);
        RegionCollector.add(new ActionBarOverlayType(), handlerRegistry);
        RegionCollector.add(new AppCompatCheckBoxType(), handlerRegistry);
        RegionCollector.add(new AppBarLayoutDescriptor(), handlerRegistry);
        RegionCollector.add(new SnackbarContentLayoutDescriptor(), handlerRegistry);
        RegionCollector.add(new FloatingActionButtonType(), handlerRegistry);
        RegionCollector.add(new DialogTitleType(), handlerRegistry);
        RegionCollector.add(new ButtonBarLayoutExtractor(), handlerRegistry);
        RegionCollector.add(new ListMenuItemViewDescriptor(), handlerRegistry);
        RegionCollector.add(new OverflowMenuButtonType(), handlerRegistry);
        RegionCollector.add(new AppCompatCheckedTextViewType(), handlerRegistry);
        RegionCollector.add(new CheckedTextViewDescriptor(), handlerRegistry);
        RegionCollector.add(new NavigationMenuViewType(), handlerRegistry);
        // After NavigationMenuViewType, whose view class is a RecyclerView.
        RegionCollector.add(new NavigationMenuBaseType(), handlerRegistry);
        RegionCollector.add(new NavigationMenuItemViewType(), handlerRegistry);
        RegionCollector.add(new NavigationViewType(), handlerRegistry);
        RegionCollector.add(new ScrimInsetsFrameLayoutType(), handlerRegistry);
        RegionCollector.add(new ActionMenuItemViewType(), handlerRegistry);
        RegionCollector.add(new SwipeRefreshLayoutType(), handlerRegistry);
        RegionCollector.add(new CardViewType(), handlerRegistry);
        // ActionMenuView is a LinearLayoutCompat subclass, so this extractor must stay ahead of
        // every later handler whose class it also satisfies; otherwise extract would hand
        // ActionMenuView views to that handler instead.
        RegionCollector.add(new ActionMenuViewExtractor(), handlerRegistry);
        RegionCollector.add(new LinearLayoutCompatType(), handlerRegistry);
        RegionCollector.add(new ActionMenuViewDescriptor(), handlerRegistry);
        RegionCollector.add(new TabViewType(), handlerRegistry);
        RegionCollector.add(new RatingBarDescriptor(), handlerRegistry);
        RegionCollector.add(new SwitchMaterialDescriptor(), handlerRegistry);
        RegionCollector.add(new MaterialButtonType(), handlerRegistry);
        RegionCollector.add(new MaterialRadioButtonDescriptor(), handlerRegistry);
        RegionCollector.add(new CompoundButtonDescriptor(), handlerRegistry);
        RegionCollector.add(new RadioButtonType(), handlerRegistry);
        RegionCollector.add(new MaterialTextViewDescriptor(), handlerRegistry);
        RegionCollector.add(new RadioGroupType(), handlerRegistry);
        RegionCollector.add(new ToggleButtonExtractor(), handlerRegistry);
        RegionCollector.add(new CheckableImageButtonDescriptor(), handlerRegistry);
        RegionCollector.add(new AppCompatImageViewDescriptor(), handlerRegistry);
        RegionCollector.add(new ClassLookupDescriptor(), handlerRegistry);
        RegionCollector.add(new ImageButtonType(), handlerRegistry);
        RegionCollector.add(new TextInputEditTextDescriptor(), handlerRegistry);
        RegionCollector.add(new AppCompatEditTextType(), handlerRegistry);
        RegionCollector.add(new AppCompatTextViewDescriptor(), handlerRegistry);
        RegionCollector.add(new RadialTimePickerViewType(), handlerRegistry);
        RegionCollector.add(new ComposeViewDescriptor(), handlerRegistry);
        RegionCollector.add(new SpinnerDescriptor(), handlerRegistry);
        RegionCollector.add(new ButtonBarLayoutDescriptor(), handlerRegistry);
        RegionCollector.add(new AlertDialogLayoutType(), handlerRegistry);
        RegionCollector.add(new ToolbarDescriptor(), handlerRegistry);
        RegionCollector.add(new CoordinatorLayoutDescriptor(), handlerRegistry);
        RegionCollector.add(new ScrollViewDescriptor(), handlerRegistry);
        RegionCollector.add(new FragmentContainerViewDescriptor(), handlerRegistry);
        RegionCollector.add(new ContentFrameLayoutType(), handlerRegistry);
        RegionCollector.add(new DecorViewType(), handlerRegistry);
        RegionCollector.add(new ConstraintLayoutType(), handlerRegistry);
        RegionCollector.add(new TableLayoutType(), handlerRegistry);
        RegionCollector.add(new RelativeLayoutType(), handlerRegistry);
        RegionCollector.add(new NumberPickerDescriptor(), handlerRegistry);
        RegionCollector.add(new TimePickerType(), handlerRegistry);
        RegionCollector.add(new NestedScrollViewDescriptor(), handlerRegistry);
        RegionCollector.add(new HorizontalScrollViewType(), handlerRegistry);
        RegionCollector.add(new FrameDescriptor(), handlerRegistry);
        RegionCollector.add(new LinearLayoutType(), handlerRegistry);
        RegionCollector.add(new ViewPagerType(), handlerRegistry);
        RegionCollector.add(new ViewPagerDescriptor(), handlerRegistry);
        RegionCollector.add(new SurfaceViewType(), handlerRegistry);
        RegionCollector.add(new TextureViewType(), handlerRegistry);
        RegionCollector.add(new EditTextDescriptor(), handlerRegistry);
        RegionCollector.add(new SeekBarType(), handlerRegistry);
        RegionCollector.add(new AbsSeekBarDescriptor(), handlerRegistry);
        RegionCollector.add(new DrawableCollectingDescriptor(), handlerRegistry);
        // SwitchCompatExtractor extends SwitchBaseDescriptor and is registered before it, so if
        // both view classes fit a SwitchCompat, the earlier, more specific extractor wins.
        RegionCollector.add(new SwitchCompatExtractor(), handlerRegistry);
        RegionCollector.add(new SwitchDescriptor(), handlerRegistry);
        RegionCollector.add(new SwitchBaseDescriptor(), handlerRegistry);
        RegionCollector.add(new TextViewAccessibilityHelper(), handlerRegistry);
        RegionCollector.add(new ImageViewBaseDescriptor(), handlerRegistry);
        RegionCollector.add(new CartesianChartViewType(), handlerRegistry);
        // Hooks the bridge lifecycle into this registry, so handlers added by bridges join the
        // same list that extract scans.
        RegionCollector.add(new ViewBridgeListener(), BridgeRegistry.listeners);
    }

    /**
     * Returns true when the view, or the part of it that carries a window's content, is visible
     * according to ErrorUtils.isVisible. For a PopupWindow decor view it checks the first child,
     * or that child's first child when the first child is a PopupBackgroundView. For the three
     * decor view classes it checks the android.R.id.content view. Other views are judged by their
     * own visibility.
     */
    public final static boolean isRootContentVisible$accessibility_release(View view) {
        if (ErrorUtils.isVisible(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            Class cls = view.getClass();
            if (Intrinsics.areEqual(cls, popupDecorViewClass)) {
                View childAt = ((ViewGroup) view).getChildAt(0);
                // A background wrapper decides the answer alone: if its first child is missing or
                // not visible, the result is false and the wrapper itself is never tested.
                if (childAt != null && childAt instanceof ViewGroup && Intrinsics.areEqual(childAt.getClass(), popupBackgroundViewClass)) {
                    View innerChild = ((ViewGroup) childAt).getChildAt(0);
                    if (innerChild != null && ErrorUtils.isVisible(innerChild)) {
                        return true;
                    }
                } else if (childAt != null && ErrorUtils.isVisible(childAt)) {
                    return true;
                }
                // A popup decor view with no child, or whose relevant child is hidden, reports
                // false.
                return false;
            }
            if (Intrinsics.areEqual(cls, decorViewClass) || Intrinsics.areEqual(cls, phoneDecorViewClass) || Intrinsics.areEqual(cls, phoneWindowDecorViewClass)) {
                // findViewById searches the decor's subtree, and a decor without a content view
                // counts as not visible.
                View content = view.findViewById(android.R.id.content);
                return content != null && ErrorUtils.isVisible(content);
            }
        }
        // Reached for views that are neither popup decor nor decor views, which includes every
        // view that is not a ViewGroup.
        return ErrorUtils.isVisible(view);
    }

    /**
     * Chooses a handler for the view, records its class details when needed, and delegates node
     * building to the handler. The rects and scales are passed through unchanged.
     */
    public final SplitNode extract(View view, Rect viewRect, Rect clipRect, float scaleXFromRoot, float scaleYFromRoot) {
        // Pick the first registered handler whose view class matches this view.
        Object found;
        search: {
            // The first match wins, and isInstance also accepts subclasses, so handler order
            // decides which of several fitting handlers is used; a handler whose getViewClass is
            // null is never chosen. The indexed path reads the wrapped list directly, and the
            // other path walks it with an ObservedIterator.
            if (handlerRegistry instanceof List) {
                int size = handlerRegistry.getList().size();
                for (int i = 0; i < size; i++) {
                    found = handlerRegistry.getList().get(i);
                    Class viewClass = ((SkeletonCapture) found).getViewClass();
                    if (viewClass != null && viewClass.isInstance(view)) {
                        break search;
                    }
                }
            } else {
                Iterator it = handlerRegistry.iterator();
                while (true) {
                    ObservedIterator observedIterator = (ObservedIterator) it;
                    if (!observedIterator.hasNext()) {
                        break;
                    }
                    found = observedIterator.next();
                    Class viewClass = ((SkeletonCapture) found).getViewClass();
                    if (viewClass != null && viewClass.isInstance(view)) {
                        break search;
                    }
                }
            }
            // Reached only when the scan ends without a match.
            found = null;
        }
        SkeletonCapture viewHandler = (SkeletonCapture) found;
        if (viewHandler == null) {
            // A ViewGroup subclass that no registered class fits gets defaultGroupHandler, and a
            // leaf view that no registered class fits gets defaultViewHandler.
            viewHandler = view instanceof ViewGroup ? defaultGroupHandler : defaultViewHandler;
        }
        // Remember class details of views that no dedicated handler covers exactly.
        if (!Intrinsics.areEqual(view.getClass(), viewHandler.getViewClass()) && (!Intrinsics.areEqual(viewHandler.getClass(), SkeletonCapture.class)
                && !Intrinsics.areEqual(view.getClass(), View.class) || Intrinsics.areEqual(viewHandler.getClass(), ViewDescriptor.class))) {
            String name = view.getClass().getName();
            // Each class name is analysed once, and later views of the same class skip this work.
            if (!classInfoCache.containsKey(name)) {
                String packageName = view.getContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "view.context.packageName");
                // The context package, minus any build-variant suffix, decides whether the class
                // counts as the app's own.
                String strippedPackage = packageSuffixPattern.toPattern().matcher(packageName).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(strippedPackage, "replaceAll(...)");
                Class baseClass = view.getClass();
                ArrayList hierarchy = new ArrayList();
                while (true) {
                    // Walks up from the direct superclass, recording names nearest first and
                    // stopping before Object; for a FrameLayout subclass this gives
                    // android.widget.FrameLayout, android.view.ViewGroup, android.view.View.
                    baseClass = baseClass.getSuperclass();
                    if (baseClass == null || Intrinsics.areEqual(baseClass, Object.class)) {
                        break;
                    }
                    hierarchy.add(baseClass.getName());
                }
                // Case-sensitive prefix test of the class name against the stripped package; with
                // package a.b.debug, class a.b.ui.Card gives true.
                boolean isAppClass = StringsKt.startsWith(name, strippedPackage, false);
                classInfoCache.put(name, new ViewClassInfo(name, hierarchy, isAppClass));
            }
        }
        // The handler builds the node, and it also receives callable references to this registry's
        // extract and identifyFragmentType, bound to this instance.
        return viewHandler.captureViewInfo(view, viewRect, clipRect, scaleXFromRoot, scaleYFromRoot, new CaptureConfig(5, this, WireframeRegistry.class, "extract", "extract(Landroid/view/View;Landroid/graphics/Rect;Landroid/graphics/Rect;FF)Lcom/cisco/android/instrumentation/recording/wireframe/model/Wireframe$Frame$Scene$Window$View;", 0), new CaptureOptions(1, this, WireframeRegistry.class, "identifyFragmentType", "identifyFragmentType(Ljava/lang/Class;)Lcom/cisco/android/instrumentation/recording/wireframe/model/Wireframe$Frame$Scene$Window$View$Type;", 0));
    }
}
