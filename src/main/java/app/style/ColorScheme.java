package app.style;

/**
 * The app's color scheme: 41 color roles (the constructor's order, listed beside each field) and
 * the names under which the screens read them, each one of those roles. Colors are packed ARGB
 * values as Compose's Color holds them.
 */
public final class ColorScheme {
    public final long a;  // background (the primary colour handed first is kept in primary, below)
    public final long b;  // onPrimary
    public final long c;  // primaryContainer
    public final long d;  // onPrimaryContainer
    public final long e;  // secondary
    public final long f;  // onSecondary
    public final long g;  // secondaryContainer
    public final long h;  // onSecondaryContainer
    public final long i;  // textPrimary
    public final long j;  // textSecondary
    public final long k;  // textTertiary
    public final long l;  // textDisabled
    public final long m;  // surface
    public final long n;  // surfaceVariant
    public final long o;  // surfaceContainer
    public final long p;  // surfaceContainerHigh
    public final long q;  // surfaceContainerHighest
    public final long r;  // surfaceRaised
    public final long s;  // onSurface
    public final long t;  // onSurfaceVariant
    public final long u;  // inverseSurface
    public final long v;  // background
    public final long w;  // onBackground
    public final long x;  // outline
    public final long y;  // outlineVariant
    public final long z;  // divider
    public final long A;  // error
    public final long B;  // onError
    public final long C;  // errorContainer
    public final long D;  // success
    public final long E;  // onSuccess
    public final long F;  // successContainer
    public final long G;  // warning
    public final long H;  // onWarning
    public final long I;  // warningContainer
    public final long J;  // info
    public final long K;  // scrim
    public final long L;  // overlay
    public final long M;  // onOverlay
    public final long N;  // disabledContainer
    public final long O;  // disabledContent

    public final long accent;
    public final long accentColor;
    public final long accentValue;
    public final long actionColor;
    public final long actionText;
    public final long activeColor;
    public final long activeDot;
    public final long background;
    public final long backgroundColor;
    public final long badgeText;
    public final long barBackground;
    public final long baseColor;
    public final long bodyText;
    public final long border;
    public final long borderColor;
    public final long borderFocused;
    public final long buttonTextColor;
    public final long captionColor;
    public final long captionText;
    public final long cellBackground;
    public final long container;
    public final long containerColor;
    public final long containerTint;
    public final long content;
    public final long contentColor;
    public final long contentTint;
    public final long danger;
    public final long defaultText;
    public final long descColor;
    public final long detailText;
    public final long dialogColor;
    public final long disabledBorder;
    public final long disabledColor;
    public final long disabledContainer;
    public final long disabledContent;
    public final long disabledContentColor;
    public final long disabledFieldBackground;
    public final long disabledFieldText;
    public final long disabledText;
    public final long divider;
    public final long dividerColor;
    public final long enabledColor;
    public final long error;
    public final long errorBorder;
    public final long errorColor;
    public final long errorText;
    public final long failedColor;
    public final long fieldBackground;
    public final long fieldText;
    public final long fill;
    public final long focusedBorder;
    public final long headerBackground;
    public final long highlight;
    public final long highlightColor;
    public final long icon;
    public final long iconBackground;
    public final long iconColor;
    public final long iconContainer;
    public final long iconContainerChecked;
    public final long iconMuted;
    public final long iconTint;
    public final long idleColor;
    public final long imageBackground;
    public final long inactiveDot;
    public final long indicatorColor;
    public final long installColor;
    public final long installSecondaryColor;
    public final long labelColor;
    public final long lineColor;
    public final long linkColor;
    public final long logoBackground;
    public final long muted;
    public final long mutedAction;
    public final long mutedColor;
    public final long mutedText;
    public final long neutral;
    public final long onAccent;
    public final long onContainer;
    public final long onContainerColor;
    public final long onOverlay;
    public final long onOverlayColor;
    public final long onPrimary;
    public final long onSelectedContainer;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineColor;
    public final long overlay;
    public final long overlayColor;
    public final long palette;
    public final long placeholder;
    public final long previewBackground;
    public final long previewContainer;
    public final long primary;
    public final long primaryAction;
    public final long primaryColor;
    public final long primaryIcon;
    public final long primaryText;
    public final long progress;
    public final long progressColor;
    public final long progressText;
    public final long runningColor;
    public final long scrim;
    public final long scrimColor;
    public final long secondaryColor;
    public final long secondaryContent;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long secondaryValue;
    public final long segmentContainer;
    public final long segmentSelected;
    public final long selected;
    public final long selectedBorder;
    public final long selectedColor;
    public final long selectedContainer;
    public final long selectedContent;
    public final long selectedText;
    public final long selection;
    public final long sheetBackground;
    public final long sheetColor;
    public final long sheetContent;
    public final long startAction;
    public final long subtitle;
    public final long success;
    public final long successColor;
    public final long surface;
    public final long surfaceColor;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceDisabled;
    public final long surfaceRaised;
    public final long tabBarBackground;
    public final long tabSelected;
    public final long tabUnselected;
    public final long tagBorder;
    public final long tagText;
    public final long tertiaryText;
    public final long tertiaryValue;
    public final long text;
    public final long textColor;
    public final long textDisabled;
    public final long textHint;
    public final long textMuted;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long tint;
    public final long titleColor;
    public final long titleText;
    public final long track;
    public final long trackFill;
    public final long unfocusedBorder;
    public final long unselectedColor;
    public final long valueColor;
    public final long warning;
    public final long warningIcon;
    public final long errorIcon;
    public final long accentText;
    public final long accentContainer;

    // Names the screens read that the scheme had not given, each the role beside it.
    public final long badgeBackground;  // primaryContainer
    public final long frame;  // outline
    public final long hintColor;  // textTertiary
    public final long indicator;  // primary
    public final long previewBorder;  // outlineVariant
    public final long sectionTitle;  // textPrimary
    public final long selectedBackground;  // secondaryContainer
    public final long statusBar;  // background
    public final long subtitleColor;  // textSecondary

    public ColorScheme(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, long K, long L, long M, long N, long O) {
        // The first commit reads field a as a page's body (PageBarScreen's container under its textPrimary content,
        // SectionCard) and tells a dark scheme by its luminance (ShadowTokens): the background, not the primary.
        this.a = v;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.accent = a;
        this.accentColor = a;
        this.accentValue = a;
        this.actionColor = a;
        this.actionText = a;
        this.activeColor = a;
        this.activeDot = a;
        this.background = v;
        this.backgroundColor = v;
        this.badgeText = b;
        this.barBackground = m;
        this.baseColor = a;
        this.bodyText = i;
        this.border = x;
        this.borderColor = x;
        this.borderFocused = a;
        this.buttonTextColor = b;
        this.captionColor = k;
        this.captionText = k;
        this.cellBackground = o;
        this.container = o;
        this.containerColor = o;
        this.containerTint = a;
        this.content = i;
        this.contentColor = i;
        this.contentTint = a;
        this.danger = A;
        this.defaultText = i;
        this.descColor = k;
        this.detailText = j;
        this.dialogColor = m;
        this.disabledBorder = y;
        this.disabledColor = O;
        this.disabledContainer = N;
        this.disabledContent = O;
        this.disabledContentColor = O;
        this.disabledFieldBackground = N;
        this.disabledFieldText = O;
        this.disabledText = O;
        this.divider = z;
        this.dividerColor = z;
        this.enabledColor = D;
        this.error = A;
        this.errorBorder = A;
        this.errorColor = A;
        this.errorText = A;
        this.failedColor = A;
        this.fieldBackground = o;
        this.fieldText = i;
        this.fill = a;
        this.focusedBorder = a;
        this.headerBackground = m;
        this.highlight = a;
        this.highlightColor = a;
        this.icon = i;
        this.iconBackground = o;
        this.iconColor = i;
        this.iconContainer = o;
        this.iconContainerChecked = c;
        this.iconMuted = k;
        this.iconTint = a;
        this.idleColor = k;
        this.imageBackground = n;
        this.inactiveDot = k;
        this.indicatorColor = a;
        this.installColor = D;
        this.installSecondaryColor = D;
        this.labelColor = j;
        this.lineColor = x;
        this.linkColor = J;
        this.logoBackground = o;
        this.muted = k;
        this.mutedAction = k;
        this.mutedColor = k;
        this.mutedText = k;
        this.neutral = k;
        this.onAccent = b;
        this.onContainer = d;
        this.onContainerColor = d;
        this.onOverlay = M;
        this.onOverlayColor = M;
        this.onPrimary = b;
        this.onSelectedContainer = d;
        this.onSurface = i;
        this.onSurfaceVariant = t;
        this.outline = x;
        this.outlineColor = x;
        this.overlay = L;
        this.overlayColor = L;
        this.palette = i;
        this.placeholder = k;
        this.previewBackground = o;
        this.previewContainer = o;
        this.primary = a;
        this.primaryAction = a;
        this.primaryColor = a;
        this.primaryIcon = a;
        this.primaryText = i;
        this.progress = a;
        this.progressColor = a;
        this.progressText = a;
        this.runningColor = D;
        this.scrim = K;
        this.scrimColor = K;
        this.secondaryColor = a;
        this.secondaryContent = j;
        this.secondaryText = j;
        this.secondaryTextColor = j;
        this.secondaryValue = j;
        // The segmented tabs (SegmentedList) draw their track in segmentSelected and the selected tab's highlight in
        // segmentContainer, its label in selectedColor and the others' in unselectedColor.
        this.segmentContainer = m;
        this.segmentSelected = p;
        this.selected = a;
        this.selectedBorder = a;
        this.selectedColor = a;
        this.selectedContainer = c;
        this.selectedContent = d;
        this.selectedText = d;
        this.selection = a;
        this.sheetBackground = m;
        this.sheetColor = m;
        this.sheetContent = i;
        this.startAction = a;
        this.subtitle = k;
        this.success = D;
        this.successColor = D;
        this.surface = m;
        this.surfaceColor = m;
        this.surfaceContainer = o;
        this.surfaceContainerHigh = p;
        this.surfaceContainerHighest = q;
        this.surfaceDisabled = N;
        this.surfaceRaised = r;
        this.tabBarBackground = m;
        this.tabSelected = a;
        this.tabUnselected = j;
        this.tagBorder = x;
        this.tagText = i;
        this.tertiaryText = k;
        this.tertiaryValue = k;
        this.text = i;
        this.textColor = i;
        this.textDisabled = O;
        this.textHint = k;
        this.textMuted = k;
        this.textPrimary = i;
        this.textSecondary = j;
        this.textTertiary = k;
        this.tint = a;
        this.titleColor = i;
        this.titleText = i;
        this.track = x;
        this.trackFill = a;
        this.unfocusedBorder = x;
        this.unselectedColor = j;
        this.valueColor = i;
        this.warning = G;
        this.warningIcon = G;
        this.errorIcon = A;
        this.accentText = a;
        this.accentContainer = c;
        this.badgeBackground = c;
        this.frame = x;
        this.hintColor = k;
        this.indicator = a;
        this.previewBorder = y;
        this.sectionTitle = i;
        this.selectedBackground = g;
        this.statusBar = v;
        this.subtitleColor = j;
    }

    public final long getIconTint() {
        return t;
    }

    public final long getTextColor() {
        return i;
    }
}
