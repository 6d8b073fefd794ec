/*
 * Writes one per-VM boolean setting into a MutablePreferences, using a key that VmMetadataStore
 * derives from owner and key. switchCase picks the setting: 0 stores flag under the fullscreen
 * display key, 1 stores it under the host wallpaper key, and any other value updates the restoring
 * key. n copies the lambda through q with the preferences as result, runs t on the copy and
 * returns the Unit value.
 */
package app.cursor;

public final class VmSuspendLambda extends qa.i_2 implements ya.e_2 {
	public Object result;
	public final int switchCase;
	public final boolean flag;
	public final VmMetadataStore owner;
	public final int key;

	public VmSuspendLambda(VmMetadataStore vmMetadataStore, int key, boolean z, kotlin.coroutines.Continuation continuation, int i) {
		super(2, continuation);
		this.switchCase = i;
		this.owner = vmMetadataStore;
		this.key = key;
		this.flag = z;
	}

	/**
	 * Builds the restoring-key step directly: switchCase is fixed at 2, which t handles in its
	 * default branch.
	 */
	public VmSuspendLambda(boolean z, VmMetadataStore vmMetadataStore, int i, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.switchCase = 2;
		this.flag = z;
		this.owner = vmMetadataStore;
		this.key = i;
	}

	@Override
	public final Object n(Object p0, Object p1) {
		switch (switchCase) {
			case 0:
				// t's result is ignored; every step returns the Unit value.
				VmSuspendLambda vmSuspendLambda = (VmSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit = ka.r_2.a;
				vmSuspendLambda.t(unit);
				return unit;
			case 1:
				VmSuspendLambda vmSuspendLambda2 = (VmSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit2 = ka.r_2.a;
				vmSuspendLambda2.t(unit2);
				return unit2;
			default:
				VmSuspendLambda vmSuspendLambda3 = (VmSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit3 = ka.r_2.a;
				vmSuspendLambda3.t(unit3);
				return unit3;
		}
	}

	@Override
	public final kotlin.coroutines.Continuation q(Object p0, kotlin.coroutines.Continuation continuation) {
		switch (switchCase) {
			case 0:
				boolean z = this.flag;
				VmSuspendLambda vmSuspendLambda = new VmSuspendLambda(this.owner, this.key, z, continuation, 0);
				vmSuspendLambda.result = p0;
				return vmSuspendLambda;
			case 1:
				boolean z2 = this.flag;
				VmSuspendLambda vmSuspendLambda2 = new VmSuspendLambda(this.owner, this.key, z2, continuation, 1);
				vmSuspendLambda2.result = p0;
				return vmSuspendLambda2;
			default:
				// Any switchCase other than 0 or 1 is rebuilt through the second constructor, so
				// the copy's switchCase becomes 2.
				VmSuspendLambda vmSuspendLambda3 = new VmSuspendLambda(this.flag, this.owner, this.key, continuation);
				vmSuspendLambda3.result = p0;
				return vmSuspendLambda3;
		}
	}

	@Override
	public final Object t(Object obj) {
		int i = this.switchCase;
		kotlin.Unit unit = ka.r_2.a;
		boolean z = this.flag;
		VmMetadataStore vmMetadataStore = this.owner;
		int i2 = this.key;
		switch (i) {
			case 0:
				a9.b_2.F(obj);
				androidx.datastore.preferences.core.MutablePreferences flowCollector = (androidx.datastore.preferences.core.MutablePreferences) this.result;
				androidx.datastore.preferences.core.Preferences.Key fullscreenDisplayKey = VmMetadataStore.fullscreenDisplayKey(vmMetadataStore, i2);
				// flag is boxed for set, and false is stored as an explicit false entry here,
				// unlike the restoring key.
				Boolean valueOf = z;
				// getClass throws NullPointerException if the preferences are null, before any key
				// is written.
				flowCollector.getClass();
				flowCollector.set(fullscreenDisplayKey, valueOf);
				return unit;
			case 1:
				a9.b_2.F(obj);
				androidx.datastore.preferences.core.MutablePreferences flowCollector2 = (androidx.datastore.preferences.core.MutablePreferences) this.result;
				androidx.datastore.preferences.core.Preferences.Key hostWallpaperKey = VmMetadataStore.hostWallpaperKey(vmMetadataStore, i2);
				Boolean valueOf2 = z;
				flowCollector2.getClass();
				flowCollector2.set(hostWallpaperKey, valueOf2);
				return unit;
			default:
				a9.b_2.F(obj);
				androidx.datastore.preferences.core.MutablePreferences flowCollector3 = (androidx.datastore.preferences.core.MutablePreferences) this.result;
				androidx.datastore.preferences.core.Preferences.Key restoringKey = VmMetadataStore.restoringKey(vmMetadataStore, i2);
				// A cleared flag is removed instead of stored as false.
				if (z) {
					flowCollector3.set(restoringKey, Boolean.TRUE);
				} else {
					flowCollector3.remove(restoringKey);
				}
				return unit;
		}
	}
}
