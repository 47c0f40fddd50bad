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
import U9.Y_2;
import Yd.f_2;
import model.SplitNode;
import app.wireframe.ViewClassInfo;
import app.util.ErrorUtils;
import reflection.ReflectionUtils;
import app.collect.RegionCollector;
import kotlin.text.StringsKt;

/**
 * Holds the ordered view handlers and picks one per view to build its wireframe node. It also
 * caches class details for views that only matched a broader handler.
 */
public final class WireframeRegistry {
    public static final int[] locationBuffer;
    public static final Class popupDecorViewClass;
    public static final Class popupBackgroundViewClass;
    public static final Class decorViewClass;
    public static final Class phoneDecorViewClass;
    public static final Class phoneWindowDecorViewClass;
    public static boolean enabled;
    public final static f_2 packageSuffixPattern;
    /**
     * Keyed by fully qualified class name. Entries are added on first sight and never removed
     * here, so each name is analysed once per process.
     */
    public static final HashMap classInfoCache;
    public static final SkeletonCapture defaultViewHandler;
    public static final ViewDescriptor defaultGroupHandler;
    public static final ArrayList handlers;
    public final static ObservableList2 handlerRegistry;
    /**
     * Handlers kept apart from handlerRegistry. extract never looks at this list.
     */
    public static final ArrayList secondaryHandlers;
    public static final WireframeRegistry instance;

    static {
        // instance is assigned first, while every other static field below is still null.
        WireframeRegistry wireframeRegistry = new WireframeRegistry();
        instance = wireframeRegistry;
        popupDecorViewClass = ReflectionUtils.findClass("android.widget.PopupWindow$PopupDecorView");
        popupBackgroundViewClass = ReflectionUtils.findClass("android.widget.PopupWindow$PopupBackgroundView");
        decorViewClass = ReflectionUtils.findClass("com.android.internal.policy.DecorView");
        phoneDecorViewClass = ReflectionUtils.findClass("com.android.internal.policy.impl.PhoneWindow$DecorView");
        phoneWindowDecorViewClass = ReflectionUtils.findClass("com.android.internal.policy.PhoneWindow$DecorView");
        // Strips one trailing build-type segment from a package name. For example,
        // "com.example.app.debug" becomes "com.example.app", and "com.example.debug.dev" becomes
        // "com.example.debug". A name without such a suffix is left unchanged.
        packageSuffixPattern = new f_2("\\.(?>debug|release|alpha|beta|dev|prod)$");
        locationBuffer = new int[2];
        classInfoCache = new HashMap();
        defaultViewHandler = new SkeletonCapture();
        defaultGroupHandler = new ViewDescriptor();
        ArrayList arrayList = new ArrayList();
        handlers = arrayList;
        HandlerListObserver callback = new HandlerListObserver(13);
        // handlers is the backing list. Handlers are added through handlerRegistry, never to
        // handlers directly.
        ObservableList2 observableList2 = new ObservableList2(arrayList, callback);
        handlerRegistry = observableList2;
        secondaryHandlers = new ArrayList();
        // Registration order decides which handler is picked first for a view.
        RegionCollector.add(new RippleContainerType(), observableList2);
        RegionCollector.add(new AndroidViewHolderType(), observableList2);
        RegionCollector.add(new ComposeViewsHandlerExtractor(), observableList2);
        RegionCollector.add(new PopupViewContainerDescriptor(), observableList2);
        RegionCollector.add(new DialogViewAnimatorType(), observableList2);
        RegionCollector.add(new ContentLoadingProgressBarType(), observableList2);
        RegionCollector.add(new ShapeableImageViewType(), observableList2);
        RegionCollector.add(new PhoneDecorViewType(), observableList2);
        RegionCollector.add(new PercentFrameLayoutType(), observableList2);
        RegionCollector.add(new CollapsingToolbarLayoutType(), observableList2);
        RegionCollector.add(new MaterialCheckBoxType(), observableList2);
        RegionCollector.add(new TableRowExtractor(), observableList2);
        RegionCollector.add(new HorizontalBarChartType(), observableList2);
        RegionCollector.add(new BarChartType(), observableList2);
        RegionCollector.add(new BarLineChartBaseType(), observableList2);
        RegionCollector.add(new BarChartDescriptor(), observableList2);
        RegionCollector.add(new MaterialCardViewType(), observableList2);
        RegionCollector.add(new SimpleMonthViewType(), observableList2);
        RegionCollector.add(new FlowLayoutDescriptor(), observableList2);
        RegionCollector.add(new FixedDrawerLayoutType(), observableList2);
        RegionCollector.add(new BaselineLayoutType(), observableList2);
        RegionCollector.add(new FlexboxLayoutType(), observableList2);
        RegionCollector.add(new CircleImageViewType(), observableList2);
        RegionCollector.add(new ActionBarOverlayType(), observableList2);
        RegionCollector.add(new AppCompatCheckBoxType(), observableList2);
        RegionCollector.add(new AppBarLayoutDescriptor(), observableList2);
        RegionCollector.add(new SnackbarContentLayoutDescriptor(), observableList2);
        RegionCollector.add(new FloatingActionButtonType(), observableList2);
        RegionCollector.add(new DialogTitleType(), observableList2);
        RegionCollector.add(new ButtonBarLayoutExtractor(), observableList2);
        RegionCollector.add(new ListMenuItemViewDescriptor(), observableList2);
        RegionCollector.add(new OverflowMenuButtonType(), observableList2);
        RegionCollector.add(new AppCompatCheckedTextViewType(), observableList2);
        RegionCollector.add(new CheckedTextViewDescriptor(), observableList2);
        RegionCollector.add(new NavigationMenuViewType(), observableList2);
        // After NavigationMenuViewType, whose view class is a RecyclerView.
        RegionCollector.add(new NavigationMenuBaseType(), observableList2);
        RegionCollector.add(new NavigationMenuItemViewType(), observableList2);
        RegionCollector.add(new NavigationViewType(), observableList2);
        RegionCollector.add(new ScrimInsetsFrameLayoutType(), observableList2);
        RegionCollector.add(new ActionMenuItemViewType(), observableList2);
        RegionCollector.add(new SwipeRefreshLayoutType(), observableList2);
        RegionCollector.add(new CardViewType(), observableList2);
        RegionCollector.add(new ActionMenuViewExtractor(), observableList2);
        // Must stay after ActionMenuViewExtractor. ActionMenuView is a LinearLayoutCompat and
        // would otherwise be claimed here.
        RegionCollector.add(new LinearLayoutCompatType(), observableList2);
        RegionCollector.add(new ActionMenuViewDescriptor(), observableList2);
        RegionCollector.add(new TabViewType(), observableList2);
        RegionCollector.add(new RatingBarDescriptor(), observableList2);
        RegionCollector.add(new SwitchMaterialDescriptor(), observableList2);
        RegionCollector.add(new MaterialButtonType(), observableList2);
        RegionCollector.add(new MaterialRadioButtonDescriptor(), observableList2);
        RegionCollector.add(new CompoundButtonDescriptor(), observableList2);
        RegionCollector.add(new RadioButtonType(), observableList2);
        RegionCollector.add(new MaterialTextViewDescriptor(), observableList2);
        RegionCollector.add(new RadioGroupType(), observableList2);
        RegionCollector.add(new ToggleButtonExtractor(), observableList2);
        RegionCollector.add(new CheckableImageButtonDescriptor(), observableList2);
        RegionCollector.add(new AppCompatImageViewDescriptor(), observableList2);
        RegionCollector.add(new ClassLookupDescriptor(), observableList2);
        RegionCollector.add(new ImageButtonType(), observableList2);
        RegionCollector.add(new TextInputEditTextDescriptor(), observableList2);
        RegionCollector.add(new AppCompatEditTextType(), observableList2);
        RegionCollector.add(new AppCompatTextViewDescriptor(), observableList2);
        RegionCollector.add(new RadialTimePickerViewType(), observableList2);
        RegionCollector.add(new ComposeViewDescriptor(), observableList2);
        RegionCollector.add(new SpinnerDescriptor(), observableList2);
        RegionCollector.add(new ButtonBarLayoutDescriptor(), observableList2);
        RegionCollector.add(new AlertDialogLayoutType(), observableList2);
        RegionCollector.add(new ToolbarDescriptor(), observableList2);
        RegionCollector.add(new CoordinatorLayoutDescriptor(), observableList2);
        RegionCollector.add(new ScrollViewDescriptor(), observableList2);
        RegionCollector.add(new FragmentContainerViewDescriptor(), observableList2);
        RegionCollector.add(new ContentFrameLayoutType(), observableList2);
        RegionCollector.add(new DecorViewType(), observableList2);
        RegionCollector.add(new ConstraintLayoutType(), observableList2);
        RegionCollector.add(new TableLayoutType(), observableList2);
        RegionCollector.add(new RelativeLayoutType(), observableList2);
        RegionCollector.add(new NumberPickerDescriptor(), observableList2);
        RegionCollector.add(new TimePickerType(), observableList2);
        RegionCollector.add(new NestedScrollViewDescriptor(), observableList2);
        RegionCollector.add(new HorizontalScrollViewType(), observableList2);
        RegionCollector.add(new FrameDescriptor(), observableList2);
        // Generic LinearLayout handling. It must stay after every handler for a LinearLayout
        // subclass, such as TableRowExtractor and ButtonBarLayoutExtractor, or it would take their
        // views.
        RegionCollector.add(new LinearLayoutType(), observableList2);
        RegionCollector.add(new ViewPagerType(), observableList2);
        RegionCollector.add(new ViewPagerDescriptor(), observableList2);
        RegionCollector.add(new SurfaceViewType(), observableList2);
        RegionCollector.add(new TextureViewType(), observableList2);
        RegionCollector.add(new EditTextDescriptor(), observableList2);
        RegionCollector.add(new SeekBarType(), observableList2);
        RegionCollector.add(new AbsSeekBarDescriptor(), observableList2);
        RegionCollector.add(new DrawableCollectingDescriptor(), observableList2);
        // Kept ahead of SwitchBaseDescriptor, which it extends.
        RegionCollector.add(new SwitchCompatExtractor(), observableList2);
        RegionCollector.add(new SwitchDescriptor(), observableList2);
        RegionCollector.add(new SwitchBaseDescriptor(), observableList2);
        RegionCollector.add(new TextViewAccessibilityHelper(), observableList2);
        RegionCollector.add(new ImageViewBaseDescriptor(), observableList2);
        RegionCollector.add(new CartesianChartViewType(), observableList2);
        ObservableList2 bridgeInterfaces = BridgeRegistry.interfaces;
        // From here on, bridges add and remove their own handlers in handlerRegistry through this
        // listener.
        RegionCollector.add(new ViewBridgeListener(), BridgeRegistry.listeners);
    }

    /**
     * A view counts as visible if it is visible itself. Otherwise, popup and window decor views
     * count as visible when the content they wrap is visible.
     */
    public final static boolean isRootContentVisible$accessibility_release(View view) {
        if (ErrorUtils.isVisible(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            Class cls = view.getClass();
            if (Y_2.d(cls, popupDecorViewClass)) {
                // A popup decor view may wrap its content in a PopupBackgroundView. In that case
                // visibility is decided one level deeper, by the background's first child.
                View childAt = ((ViewGroup) view).getChildAt(0);
                if (childAt != null && childAt instanceof ViewGroup && Y_2.d(childAt.getClass(), popupBackgroundViewClass)) {
                    View innerChild = ((ViewGroup) childAt).getChildAt(0);
                    if (innerChild != null && ErrorUtils.isVisible(innerChild)) {
                        return true;
                    }
                } else if (childAt != null && ErrorUtils.isVisible(childAt)) {
                    return true;
                }
                // A popup decor view whose content is not visible counts as hidden. The final
                // check is never reached for it.
                return false;
            }
            // Window decor views are judged only by their android.R.id.content child. A decor view
            // without that child counts as hidden.
            if (Y_2.d(cls, decorViewClass) || Y_2.d(cls, phoneDecorViewClass) || Y_2.d(cls, phoneWindowDecorViewClass)) {
                View content = view.findViewById(android.R.id.content);
                return content != null && ErrorUtils.isVisible(content);
            }
        }
        return ErrorUtils.isVisible(view);
    }

    /**
     * Chooses a handler for the view, records its class details when needed, and delegates node
     * building to the handler. rect, rect2, f5 and f9 are passed through unchanged.
     */
    public final SplitNode extract(View view, Rect rect, Rect rect2, float f5, float f9) {
        // Pick the first registered handler whose view class matches this view.
        Object obj = handlerRegistry;
        Object found;
        search: {
            // A List registry is scanned by index. Any other registry is walked with its iterator,
            // which must be an ObservedIterator or the cast fails.
            if (obj instanceof List) {
                int size = handlerRegistry.getList().size();
                for (int i4 = 0; i4 < size; i4++) {
                    found = handlerRegistry.getList().get(i4);
                    Class viewClass = ((SkeletonCapture) found).getViewClass();
                    // isInstance also matches subclasses, so the first registered handler for a
                    // superclass wins. A handler with a null view class never matches.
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
            // Reached only when no handler matched.
            found = null;
        }
        SkeletonCapture viewHandler = (SkeletonCapture) found;
        if (viewHandler == null) {
            // Fallback when nothing matched: ViewGroup instances go to defaultGroupHandler and all
            // other views go to defaultViewHandler.
            viewHandler = view instanceof ViewGroup ? defaultGroupHandler : defaultViewHandler;
        }
        // Remember class details of views that no dedicated handler covers exactly.
        if (!Y_2.d(view.getClass(), viewHandler.getViewClass()) && (!Y_2.d(viewHandler.getClass(), SkeletonCapture.class)
                && !Y_2.d(view.getClass(), View.class) || Y_2.d(viewHandler.getClass(), ViewDescriptor.class))) {
            // Views whose class equals the handler's view class are never recorded, and neither
            // are views that fell back to defaultViewHandler. A view handled by a plain
            // ViewDescriptor is recorded whenever its class differs from that descriptor's view
            // class.
            String name = view.getClass().getName();
            HashMap cache = classInfoCache;
            // Class details are computed once per class name; later views of the same class reuse
            // the entry.
            if (!cache.containsKey(name)) {
                String packageName = view.getContext().getPackageName();
                Y_2.v("view.context.packageName", packageName);
                // The build suffix is removed before strippedPackage is compared with the class
                // name. For example, the package "com.example.app.debug" is compared as
                // "com.example.app".
                String strippedPackage = packageSuffixPattern.a.matcher(packageName).replaceAll("");
                Y_2.v("replaceAll(...)", strippedPackage);
                Class baseClass = view.getClass();
                ArrayList hierarchy = new ArrayList();
                // Collects superclass names from nearest to farthest, leaving out the class itself
                // and Object. For a class extending LinearLayout, the list is
                // android.widget.LinearLayout, android.view.ViewGroup, android.view.View.
                while (true) {
                    baseClass = baseClass.getSuperclass();
                    if (baseClass == null || Y_2.d(baseClass, Object.class)) {
                        break;
                    }
                    hierarchy.add(baseClass.getName());
                }
                boolean isAppClass = StringsKt.startsWith(name, strippedPackage, false);
                cache.put(name, new ViewClassInfo(name, hierarchy, isAppClass));
            }
        }
        // These method names and signatures are plain strings the compiler does not check.
        // Renaming or changing extract or identifyFragmentType leaves them stale.
        return viewHandler.captureViewInfo(view, rect, rect2, f5, f9, new CaptureConfig(5, this, WireframeRegistry.class, "extract", "extract(Landroid/view/View;Landroid/graphics/Rect;Landroid/graphics/Rect;FF)Lcom/cisco/android/instrumentation/recording/wireframe/model/Wireframe$Frame$Scene$Window$View;", 0), new CaptureOptions(1, this, WireframeRegistry.class, "identifyFragmentType", "identifyFragmentType(Ljava/lang/Class;)Lcom/cisco/android/instrumentation/recording/wireframe/model/Wireframe$Frame$Scene$Window$View$Type;", 0));
    }
}
