/*
 * Builds the VM list screen body in one of two modes chosen by kind. With kind 0 it runs inside a
 * BoxWithConstraints: it derives the usable width, card width and grid layout, sets up blocks that
 * depend on loading, list size, width and the solo-grid flag, then lays out the header above a
 * weighted box holding the list content and the scale overlay. With any other kind it takes
 * scaffold padding, applies it to a box and nests a kind-0 copy of itself with the same fields.
 * Most callbacks it hands down are cached in composer slots and rebuilt only when their keys
 * change.
 */
package app.vmlist;

import java.util.List;

public final class ScreenContent implements ya.f_2 {
    /**
     * 0 selects the constrained-width body; any other value selects the padded scaffold body.
     */
    public final int kind;

    public final VmListUiState viewState;
    /**
     * Card width override: a value above 0 is used as is in place of the computed width, and
     * WidthOverrideReset and FloatStateUpdate also get this state.
     */
    public final androidx.compose.runtime.MutableFloatState constraintsScope;
    public final androidx.compose.runtime.MutableState searchState;
    public final ya.c_2 onItemClick;
    public final app.solvoza.LambdaDispatcher header;
    public final app.boot.VmEnterCallback navigator;
    public final ya.a_2 onBack;
    public final app.core.SwitchTask listState;
    public final app.boot.VmCreateHandler onSelect;
    public final ya.c_2 onLongPress;
    public final ya.c_2 onDrop;
    public final ya.c_2 onMove;
    public final f1.g_2 theme;
    public final androidx.compose.runtime.MutableState sortMenuOpen;
    public final float itemSpacing;

    public final boolean showPreview;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState titleState;

    public ScreenContent(VmListUiState viewState, androidx.compose.runtime.MutableFloatState constraintsScope, androidx.compose.runtime.MutableState searchState, ya.c_2 onItemClick, app.solvoza.LambdaDispatcher header, app.boot.VmEnterCallback navigator, ya.a_2 onBack, app.core.SwitchTask listState, app.boot.VmCreateHandler onSelect, ya.c_2 onLongPress, ya.c_2 onDrop, ya.c_2 onMove, f1.g_2 theme, androidx.compose.runtime.MutableState sortMenuOpen, float itemSpacing, boolean showPreview, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState titleState, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.constraintsScope = constraintsScope;
        this.searchState = searchState;
        this.onItemClick = onItemClick;
        this.header = header;
        this.navigator = navigator;
        this.onBack = onBack;
        this.listState = listState;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onMove = onMove;
        this.theme = theme;
        this.sortMenuOpen = sortMenuOpen;
        this.itemSpacing = itemSpacing;
        this.showPreview = showPreview;
        this.filterState = filterState;
        this.titleState = titleState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope)obj;
                v0.f0_2 composer = (v0.f0_2)obj2;
                int intValue = ((Number)obj3).intValue();
                za.j_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
                // Unless bits 1-2 are already set, the scope adds 4 to the flags if the composer
                // reports it changed and 2 if not. Masking with 0x13 keeps bits 0, 1 and 4, and 18
                // means bits 1 and 4 set with bit 0 clear: incoming 16 plus 2 gives 18, and only
                // then, with composer.B() also true, is the body skipped.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    float maxWidth = w.BoxConstraints.maxWidth(BoxWithConstraints);
                    // The usable width is z6.x1_2.E of the constraint's max width and
                    // CardDefaults.compactWidth, both wrapped as i3.f_2, with the result's field a
                    // unwrapped.
                    float width = ((i3.f_2)z6.x1_2.E(new i3.f_2(maxWidth), new i3.f_2(app.cards.CardDefaults.compactWidth))).a;
                    androidx.compose.runtime.Applier localDensity = composer.a;
                    composer.Z(-1956236316);
                    VmListUiState entry = this.viewState;
                    boolean loading = entry.loading;
                    List vmCards = entry.instances;
                    // While loading, the count comes from the stored int under vmlist.home instead
                    // of instances.size(), and it feeds the computed card width below.
                    int count = loading ? app.prefs.Prefs.rememberInt("vmlist.home", null, composer, 6, 6) : vmCards.size();
                    composer.p(false);
                    Boolean loadingKey = loading;
                    Integer size = vmCards.size();
                    i3.f_2 widthKey = new i3.f_2(width);
                    composer.Z(-1956229239);
                    androidx.compose.runtime.MutableFloatState density = this.constraintsScope;
                    boolean widthChanged = composer.f(density) | composer.h(entry) | composer.c(width);
                    Object effectBlock = composer.N();
                    Object composerEmpty = v0.j_2.a;
                    // The WidthOverrideReset block is rebuilt when density, entry or width
                    // changes, or when the slot still holds v0.j_2.a.
                    if (widthChanged || effectBlock == composerEmpty) {
                        effectBlock = new s.WidthOverrideReset(entry, width, density, null);
                        composer.k0(effectBlock);
                    }
                    ya.e_2 function2 = (ya.e_2)effectBlock;
                    composer.p(false);
                    // The block goes to v0.p_2.g together with the loading flag, the list size and
                    // the width.
                    v0.p_2.g(loadingKey, size, widthKey, function2, composer);
                    float listPadding = VmListScreen.edgePadding;
                    float cardWidth;
                    // A positive override wins, so 180 stays 180; at 0 or below, the card width is
                    // computed from width, entry.gridColumns and count.
                    if (density.getFloatValue() > 0.0f) {
                        cardWidth = density.getFloatValue();
                    } else {
                        cardWidth = app.grid.GridMath.cardWidth(width, entry.gridColumns, count);
                    }
                    // columns, gridSpec and the card-size class all derive from the chosen
                    // cardWidth, so an override also changes the grid layout.
                    int columns = app.grid.GridMath.columnCount(width, cardWidth);
                    app.vmlist2.VmGridLayout gridSpec = app.grid.GridMath.gridSpec(columns, width);
                    app.vmlist2.CardSize density2 = app.grid.GridMath.density(columns, gridSpec.size);
                    app.vm.setup.ViewMode sortOrder = entry.viewMode;
                    boolean hasItems;
                    // hasItems needs a finished load, no loadError and at least one instance.
                    if (!loading && entry.loadError == null && !vmCards.isEmpty()) {
                        hasItems = true;
                    } else {
                        hasItems = false;
                    }
                    za.j_2.g(sortOrder, "viewMode");
                    // soloGrid is true only when viewMode is GRID, the derived size is SOLO and
                    // hasItems holds; if any one of these fails it is false.
                    boolean soloGrid = sortOrder == app.vm.setup.ViewMode.GRID && density2 == app.vmlist2.CardSize.SOLO && hasItems;
                    Boolean valueOf = soloGrid;
                    composer.Z(-1956201085);
                    boolean soloChanged = composer.g(soloGrid);
                    androidx.compose.runtime.MutableState search = this.searchState;
                    boolean searchChanged = soloChanged | composer.f(search);
                    Object soloEffect = composer.N();
                    // LaunchedBlock is rebuilt when soloGrid or the search state changes, then
                    // handed to v0.p_2.i with soloGrid's boxed value.
                    if (searchChanged || soloEffect == composerEmpty) {
                        soloEffect = new LaunchedBlock(soloGrid, search, null, 1);
                        composer.k0(soloEffect);
                    }
                    ya.e_2 soloBlock = (ya.e_2)soloEffect;
                    composer.p(false);
                    v0.p_2.i(valueOf, composer, soloBlock);
                    androidx.compose.ui.Modifier start = w.c2_2.c;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier composed = l1.a_2.c(start, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    // composer.S picks between creating the node through the l2.g_2.b factory and
                    // calling composer.n0(); after that the measure policy, locals, hash key and
                    // modifier are applied in that order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
                    v0.p_2.J(localMap, composer, setLocals);
                    Integer hashKey = hashCode;
                    kotlin.jvm.functions.Function2 setHash = l2.g_2.g;
                    v0.p_2.J(hashKey, composer, setHash);
                    kotlin.jvm.functions.Function1 hashUpdate = l2.g_2.h;
                    v0.p_2.F(composer, hashUpdate);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(composed, composer, setModifier);
                    // Header is the first child of the outer layout, so it comes before the
                    // weighted box.
                    VmListScreen.Header(entry, composer, 0);
                    // With the constant weight 1.0 this check never fires.
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill set to true lets this box take the space the
                    // header leaves.
                    androidx.compose.ui.Modifier weighted = w.c2_2.e(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy start2 = w.o_2.d(l1.b_2.a, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    v0.j1_2 localMap2 = composer.l();
                    androidx.compose.ui.Modifier composed2 = l1.a_2.c(weighted, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(start2, composer, setMeasurePolicy);
                    v0.p_2.J(localMap2, composer, setLocals);
                    a0.f2_2.v(hashCode2, composer, setHash, composer, hashUpdate);
                    v0.p_2.J(composed2, composer, setModifier);
                    androidx.compose.runtime.MutableState menuOpen = this.sortMenuOpen;
                    // Reading the menu and search states here means a change to either one
                    // recomposes this body.
                    boolean menuExpanded = (Boolean) menuOpen.getValue();
                    composer.Z(1785801419);
                    boolean menuChanged = composer.f(menuOpen);
                    Object menuSlot = composer.N();
                    if (menuChanged || menuSlot == composerEmpty) {
                        // BootPropertiesContinuation is built with selector 4 here, 5 for search
                        // and 6 for the filter, and each is rebuilt only when its state object
                        // changes.
                        menuSlot = new BootPropertiesContinuation(menuOpen, 4);
                        composer.k0(menuSlot);
                    }
                    ya.a_2 toggleMenu = (ya.a_2)menuSlot;
                    composer.p(false);
                    boolean searching = (Boolean) search.getValue();
                    composer.Z(1785804233);
                    boolean searchStateChanged = composer.f(search);
                    Object searchSlot = composer.N();
                    if (searchStateChanged || searchSlot == composerEmpty) {
                        searchSlot = new BootPropertiesContinuation(search, 5);
                        composer.k0(searchSlot);
                    }
                    ya.a_2 toggleSearch = (ya.a_2)searchSlot;
                    // The title setter has no key besides the empty-slot check, so it is created
                    // once and keeps the first titleState it saw.
                    Object titleSlot = id.n_2.f(1785805600, composer, false);
                    if (titleSlot == composerEmpty) {
                        titleSlot = new app.solvoza.StateSetterConsumer(this.titleState, 28);
                        composer.k0(titleSlot);
                    }
                    ya.c_2 setTitle = (ya.c_2)titleSlot;
                    composer.p(false);
                    ya.c_2 onClick = this.onItemClick;
                    // Content receives the grid spec and card size derived above, plus the cached
                    // toggles and the title setter.
                    VmListScreen.Content(entry, onClick, this.header, this.navigator, this.onBack, this.listState, this.onSelect, this.onLongPress, this.onDrop, this.onMove, this.theme, gridSpec, density2, menuExpanded, toggleMenu, searching, this.itemSpacing, toggleSearch, this.showPreview, setTitle, composer, 0);
                    androidx.compose.runtime.MutableState filter = this.filterState;
                    boolean loadingNow;
                    app.ui3.UiMessage loadError;
                    boolean overlayVisible;
                    // The second clause can hold here only through a non-empty list, because
                    // loading and loadError were just ruled out. So the overlay shows when the
                    // filter flag is on, loading is done, there is no loadError and at least one
                    // instance exists: with the filter on, 3 instances give true and 0 give false.
                    if ((Boolean) filter.getValue() && !(loadingNow = entry.loading) && (loadError = entry.loadError) == null
                            && (loadingNow || loadError != null || !entry.instances.isEmpty())) {
                        overlayVisible = true;
                    } else {
                        overlayVisible = false;
                    }
                    composer.Z(1785820553);
                    boolean densityChanged = composer.f(density);
                    Object widthSlot = composer.N();
                    if (densityChanged || widthSlot == composerEmpty) {
                        // FloatStateUpdate is bound to the override state and rebuilt only when
                        // that state object changes.
                        widthSlot = new FloatStateUpdate(1, density);
                        composer.k0(widthSlot);
                    }
                    ya.c_2 onWidthChange = (ya.c_2)widthSlot;
                    composer.p(false);
                    composer.Z(1785823358);
                    // CardWidthSettledAction captures the current width, so it is rebuilt whenever
                    // width or onItemClick changes.
                    boolean clickChanged = composer.c(width) | composer.f(onClick);
                    Object clickSlot = composer.N();
                    if (clickChanged || clickSlot == composerEmpty) {
                        clickSlot = new o.CardWidthSettledAction(width, onClick);
                        composer.k0(clickSlot);
                    }
                    ya.c_2 onClickWithWidth = (ya.c_2)clickSlot;
                    composer.p(false);
                    composer.Z(1785845030);
                    boolean filterChanged = composer.f(filter);
                    Object dismissSlot = composer.N();
                    if (filterChanged || dismissSlot == composerEmpty) {
                        dismissSlot = new BootPropertiesContinuation(filter, 6);
                        composer.k0(dismissSlot);
                    }
                    ya.a_2 dismissOverlay = (ya.a_2)dismissSlot;
                    composer.p(false);
                    app.vm.setup.ScaleMode scale = entry.previewScale;
                    composer.Z(1785849499);
                    boolean forwardChanged = composer.f(onClick);
                    Object forwardSlot = composer.N();
                    if (forwardChanged || forwardSlot == composerEmpty) {
                        // ForwardingCallback with selector 22 wraps onItemClick and is rebuilt
                        // only when onItemClick changes.
                        forwardSlot = new app.util.ForwardingCallback(22, onClick);
                        composer.k0(forwardSlot);
                    }
                    ya.c_2 onClickForward = (ya.c_2)forwardSlot;
                    composer.p(false);
                    // The overlay gets both the chosen cardWidth and the available width, plus the
                    // entry's previewScale.
                    app.cards.ScaleOverlay.Content(overlayVisible, cardWidth, width, onWidthChange, onClickWithWidth, dismissOverlay, scale, onClickForward, null, composer, 0);
                    // These two closes pair with the inner box and then the outer layout opened
                    // above, in that order.
                    composer.p(true);
                    composer.p(true);
                }
                return ka.r_2.a;
            default:
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues)obj;
                v0.f0_2 scaffoldComposer = (v0.f0_2)obj2;
                int changed = ((Number)obj3).intValue();
                za.j_2.g(padding, "padding");
                // This is the same flag check as above, with the padding values as the tracked
                // argument.
                if ((((changed & 6) == 0 ? changed | (scaffoldComposer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && scaffoldComposer.B()) {
                    scaffoldComposer.T();
                } else {
                    androidx.compose.ui.Modifier home = w.c2_2.c;
                    // The scaffold padding is applied to home, so the nested content stays inside
                    // it.
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.x(home, padding);
                    androidx.compose.ui.layout.MeasurePolicy composeMesasure = w.o_2.d(l1.b_2.a, false);
                    int hashCode3 = Long.hashCode(scaffoldComposer.T);
                    v0.j1_2 localMap3 = scaffoldComposer.l();
                    androidx.compose.ui.Modifier composed3 = l1.a_2.c(paddedModifier, scaffoldComposer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = l2.g_2.b;
                    scaffoldComposer.d0();
                    if (scaffoldComposer.S) {
                        scaffoldComposer.k(nodeFactory2);
                    } else {
                        scaffoldComposer.n0();
                    }
                    v0.p_2.J(composeMesasure, scaffoldComposer, l2.g_2.f);
                    v0.p_2.J(localMap3, scaffoldComposer, l2.g_2.e);
                    v0.p_2.J(hashCode3, scaffoldComposer, l2.g_2.g);
                    v0.p_2.F(scaffoldComposer, l2.g_2.h);
                    v0.p_2.J(composed3, scaffoldComposer, l2.g_2.d);
                    // The nested lambda is a kind-0 copy of this object, which casts its receiver
                    // to BoxWithConstraintsScope, so the padded box hosts the constrained body.
                    w.c_2.a(home, null,
                            f1.m_2.d(-435221307,
                            new ScreenContent(this.viewState, this.constraintsScope, this.searchState, this.onItemClick, this.header, this.navigator, this.onBack, this.listState, this.onSelect, this.onLongPress, this.onDrop, this.onMove, this.theme, this.sortMenuOpen, this.itemSpacing, this.showPreview, this.filterState, this.titleState, 0), scaffoldComposer),
                            scaffoldComposer, 3078, 6);
                    // Closes the padded box opened above.
                    scaffoldComposer.p(true);
                }
                return ka.r_2.a;
        }
    }
}
