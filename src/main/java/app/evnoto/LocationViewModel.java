/*
 * Backs the location editor of one VM. It restores the picker flag, the provider and any map
 * selection from SavedStateHandle, keeps the live editor state in uiStateFlow, and turns
 * MapSelection events from the UI into state changes or coroutine launches. Every write to the
 * editor state goes through a compare-and-set loop, and updateState also mirrors the picker flag,
 * provider and selection back to SavedStateHandle so the constructor can rebuild them. A chosen
 * point reaches onLocationResolved only after onEvent turns it into a MockLocation. That method
 * marks the state as applying, and while applying is true onEvent drops every event except
 * DismissMessage and MapStateChanged.
 */
package app.evnoto;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.SwitchFunction;

import app.vm.model.MockLocation;
import app.vm.model.SensorOverride;

import app.vm2.EngineCallRunner;
import app.vm2.SuspendingFlowMapper;
import app.vm2.VmRepository;

import app.vmhost.ArrayDequeFactory;

import kotlinx.coroutines.CoroutineScope;

import app.vmos.ui.EmptyLists;

import app.helpers.CommonUtils;

import app.mapping.VmCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import qb.y0_2;

public final class LocationViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final EngineCallRunner repository;
    public final VmRepository vmRepository;
    public final int vmId;
    /**
     * Editor state owned by this class; every write in this class goes through compareAndSet on
     * it, so concurrent writers retry instead of overwriting each other.
     */
    public final MutableStateFlow<LocationEditorState> uiStateFlow;
    public final qb.r0_2 uiState;

    public LocationViewModel(SavedStateHandle savedStateHandle, EngineCallRunner repository, VmRepository vmRepository) {
        super();
        za.Intrinsics.g(savedStateHandle, "savedStateHandle");
        za.Intrinsics.g(repository, "repository");
        za.Intrinsics.g(vmRepository, "vmRepository");
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.vmRepository = vmRepository;
        // vmId is required: a missing key, or a null from the conversion, throws
        // IllegalStateException before uiStateFlow or uiState are set.
        String vmIdStr = (String) savedStateHandle.get("vmId");
        Number vmIdNumber = vmIdStr != null ? hb.p_2.U(vmIdStr) : null;
        if (vmIdNumber == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.vmId = vmIdNumber.intValue();
        Boolean pickerOpenBool = (Boolean) savedStateHandle.get("location.pickerOpen");
        // A missing pickerOpen key means the picker starts closed.
        boolean pickerOpen = pickerOpenBool != null ? pickerOpenBool.booleanValue() : false;
        String providerStr = (String) savedStateHandle.get("location.provider");
        MapProvider provider;
        // The provider name goes through MapProvider.valueOf. An unknown name throws, the
        // throwable is wrapped, and the resulting Result.Failure becomes null, so both a missing
        // key and a bad name fall back to BAIDU.
        if (providerStr != null) {
            Object parsed;
            try {
                parsed = MapProvider.valueOf(providerStr);
            } catch (Throwable th) {
                parsed = CommonUtils.wrapError(th);
            }
            provider = (MapProvider) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            if (provider == null) {
                provider = MapProvider.BAIDU;
            }
        } else {
            provider = MapProvider.BAIDU;
        }
        // The provider key is parsed a second time to decide whether a saved selection is
        // restored. A name that valueOf rejects drops the selection entirely, even though the
        // editor's provider above already fell back to BAIDU.
        SavedStateHandle savedState = this.savedStateHandle;
        String providerCodeStr = (String) savedState.get("location.provider");
        Object parsedProvider = null;
        if (providerCodeStr != null) {
            try {
                parsedProvider = MapProvider.valueOf(providerCodeStr);
            } catch (Throwable th) {
                parsedProvider = CommonUtils.wrapError(th);
            }
        }
        Object savedProvider = parsedProvider instanceof kotlin.Result.Failure ? null : parsedProvider;
        LocationMapSelection locationMapSelection = null;
        if (savedProvider != null) {
            Double latitudeObj = (Double) savedState.get("location.latitude");
            if (latitudeObj != null) {
                double latitude = latitudeObj.doubleValue();
                Double longitudeObj = (Double) savedState.get("location.longitude");
                if (longitudeObj != null) {
                    double longitude = longitudeObj.doubleValue();
                    Boolean lowPrecisionObj = (Boolean) savedState.get("location.lowPrecision");
                    // Defaults apply when only the coordinates were saved: lowPrecision is true,
                    // and decimalPlaces follows it, 2 for low precision and 6 otherwise. For
                    // example, a saved latitude and longitude with no other keys give a
                    // low-precision selection with 2 places.
                    boolean isLowPrecision = lowPrecisionObj != null ? lowPrecisionObj.booleanValue() : true;
                    Integer decimalPlacesObj = (Integer) savedState.get("location.decimalPlaces");
                    int decimalPlaces = decimalPlacesObj != null ? decimalPlacesObj.intValue() : isLowPrecision ? 2 : 6;
                    LocationMapSelection selection = new LocationMapSelection((MapProvider) savedProvider, latitude, longitude, isLowPrecision, decimalPlaces);
                    // A restored selection is kept only if isValid accepts it; otherwise the
                    // editor starts with no selection.
                    if (selection.isValid()) {
                        locationMapSelection = selection;
                    }
                }
            }
        }
        // The starting editor state holds the picker flag and provider from above, the restored
        // selection or null, applying false, load state Loading, map revision 0, a null and two
        // empty strings.
        this.uiStateFlow = qb.l_2.c(new LocationEditorState(pickerOpen, provider, locationMapSelection, false, LoadState.Loading, 0, null, "", ""));
        EngineCallRunner engine = this.repository;
        // Two SuspendingFlowMapper instances are built over the repository for this vmId: one from
        // its success count with kind 0, one from its failure count with kind 1.
        SuspendingFlowMapper sensorMapper = new SuspendingFlowMapper(engine.getSuccessCount(), engine, this.vmId, 0);
        EngineCallRunner engine2 = this.repository;
        SuspendingFlowMapper locationMapper = new SuspendingFlowMapper(engine2.getFailureCount(), engine2, this.vmId, 1);
        ArrayDequeFactory hostTaskFlow = this.vmRepository.createHostTask(this.vmId);
        StatusReportCoroutine sensorUpdateStepLabel = new StatusReportCoroutine(3, null, 0);
        // The two mappers, the host task flow paired with a StatusReportCoroutine, and uiStateFlow
        // are handed together with a CombineContinuation of kind 5 to build the flow that uiState
        // is made from.
        kotlinx.coroutines.flow.Flow sensorStepTuple = qb.l_2.j(sensorMapper, locationMapper, new qb.q_2(hostTaskFlow, sensorUpdateStepLabel), this.uiStateFlow, new CombineContinuation(5, null, 0));
        CoroutineScope viewModelScope = androidx.lifecycle.q0_2.i(this);
        SharingStarted policy = y0_2.a(2);
        // 0x1ffe is even, so 0x1ffe & 1 is 0 and loading is always true in the placeholder below.
        boolean loading = (0x1ffe & 1) == 0;
        LoadState loadState = LoadState.Loading;
        java.util.List emptyLists = EmptyLists.INSTANCE;
        MapProvider defaultProvider = MapProvider.BAIDU;
        // The placeholder EvnoToUiState passed along with the combined flow, the scope and the
        // sharing policy has loading true, empty strings and sensor list, provider BAIDU, load
        // state Loading and revision 0.
        this.uiState = qb.l_2.v(sensorStepTuple, viewModelScope, policy, new EvnoToUiState(
                loading, null, null, "", "", emptyLists, null, false, defaultProvider, null, false, loadState, 0));
    }

    /**
     * Applies transform to the current editor state with compare-and-set, retrying when another
     * write lands between the read and the set, so transform may run more than once and must give
     * the same result for the same input. After the write it rereads uiStateFlow, which may
     * already hold a newer value, and stores that value's picker flag, provider name and selection
     * fields under the keys the constructor reads.
     */
    public final void updateState(kotlin.jvm.functions.Function1<? super LocationEditorState, LocationEditorState> transform) {
        MutableStateFlow<LocationEditorState> mutableStateFlow = this.uiStateFlow;
        LocationEditorState value;
        LocationEditorState copy;
        do {
            value = mutableStateFlow.getValue();
            copy = value;
        } while (!mutableStateFlow.compareAndSet(value, transform.invoke(copy)));
        LocationEditorState current = this.uiStateFlow.getValue();
        this.savedStateHandle.set("location.pickerOpen", Boolean.valueOf(current.pickerOpen));
        this.savedStateHandle.set("location.provider", current.provider.name());
        LocationMapSelection locationMapSelection = current.selection;
        // With no selection, all four selection keys are set to null; the constructor then finds
        // no latitude and restores no selection.
        this.savedStateHandle.set("location.latitude", locationMapSelection != null ? Double.valueOf(locationMapSelection.latitude) : null);
        LocationMapSelection locationMapSelection2 = current.selection;
        this.savedStateHandle.set("location.longitude", locationMapSelection2 != null ? Double.valueOf(locationMapSelection2.longitude) : null);
        LocationMapSelection locationMapSelection3 = current.selection;
        this.savedStateHandle.set("location.lowPrecision", locationMapSelection3 != null ? Boolean.valueOf(locationMapSelection3.lowPrecision) : null);
        LocationMapSelection locationMapSelection4 = current.selection;
        this.savedStateHandle.set("location.decimalPlaces", locationMapSelection4 != null ? Integer.valueOf(locationMapSelection4.decimalPlaces) : null);
    }

    /** The same update for SwitchFunction's editor kinds (22 opens the picker, 23 closes it), which take and give any value. */
    public final void updateState(SwitchFunction transform) {
        // The cast expects SwitchFunction to return a LocationEditorState; any other result fails
        // with ClassCastException inside the update loop.
        updateState(state -> (LocationEditorState) transform.invoke(state));
    }

    /**
     * Dispatches each MapSelection from the UI: the equals checks cover the singleton events and
     * the instanceof checks cover those carrying data. A MapSelection matching none of them throws
     * NoWhenBranchMatchedException.
     */
    public final void onEvent(MapSelection event) {
        za.Intrinsics.g(event, "event");
        MutableStateFlow<LocationEditorState> mutableStateFlow = this.uiStateFlow;
        // While an apply is running, only DismissMessage and MapStateChanged get through. For
        // example, a SelectMapProvider sent while applying is true is dropped without any state
        // change.
        if (mutableStateFlow.getValue().applying && !(event instanceof DismissMessage) && !(event instanceof MapStateChanged)) {
            return;
        }

        MapSelection typedEvent = event;
        if (typedEvent.equals(OpResult.INSTANCE)) {
            updateState(new SwitchFunction(22));
        } else if (typedEvent.equals(DeviceModel.INSTANCE)) {
            updateState(new SwitchFunction(23));
        } else if (typedEvent instanceof SelectMapPoint) {
            // A map point is taken only while the picker is open, the selection is valid and its
            // provider equals the editor's current one, so a point reported for a provider no
            // longer selected is ignored.
            if (this.uiStateFlow.getValue().pickerOpen) {
                LocationMapSelection selection = ((SelectMapPoint) typedEvent).selection;
                if (selection.isValid() && selection.provider == this.uiStateFlow.getValue().provider) {
                    updateState(new StateUpdater(event, 0));
                }
            }
        } else if (typedEvent instanceof SelectMapProvider) {
            // Choosing the provider already in use causes no update and therefore no
            // SavedStateHandle write.
            if (((SelectMapProvider) typedEvent).provider != this.uiStateFlow.getValue().provider) {
                updateState(new StateUpdater(event, 1));
            }
        } else if (typedEvent instanceof MapStateChanged) {
            MutableStateFlow<LocationEditorState> mutableStateFlow2 = this.uiStateFlow;
            LocationEditorState value;
            LocationEditorState copy;
            // Load-state changes write uiStateFlow directly rather than through updateState, so
            // they are not mirrored to SavedStateHandle.
            do {
                value = mutableStateFlow2.getValue();
                copy = LocationEditorState.copy(value, false, null, null, false, ((MapStateChanged) typedEvent).state, 0, null, null, null, 495);
            } while (!mutableStateFlow2.compareAndSet(value, copy));
        } else if (typedEvent.equals(MapContinuationState.INSTANCE)) {
            MutableStateFlow<LocationEditorState> mutableStateFlow3 = this.uiStateFlow;
            LocationEditorState value2;
            LocationEditorState copy2;
            do {
                value2 = mutableStateFlow3.getValue();
                // A reload puts the load state back to Loading and raises mapRevision by one; for
                // example, revision 3 becomes 4.
                copy2 = LocationEditorState.copy(value2, false, null, null, false, LoadState.Loading, value2.mapRevision + 1, null, null, null, 463);
            } while (!mutableStateFlow3.compareAndSet(value2, copy2));
        } else if (typedEvent.equals(KeyedCacheContinuation.INSTANCE)) {
            // Only a valid current selection is resolved; with no selection, or an invalid one,
            // this event does nothing.
            LocationMapSelection selection = this.uiStateFlow.getValue().selection;
            LocationMapSelection validSelection = null;
            if (selection != null && selection.isValid()) {
                validSelection = selection;
            }
            if (validSelection != null) {
                MockLocation mockLocation;
                // GOOGLE coordinates go into MockLocation unchanged, with getPrecisionMeters as
                // the third argument.
                if (validSelection.provider == MapProvider.GOOGLE) {
                    mockLocation = new MockLocation(validSelection.latitude, validSelection.longitude, validSelection.getPrecisionMeters());
                } else {
                    // Coordinates of other providers are converted before use
                    double x = validSelection.longitude - 0.0065;
                    // The first stage shifts longitude by 0.0065 and latitude by 0.006, corrects
                    // the radius z and the angle theta by small sine and cosine terms, and
                    // converts back. Worked case: longitude 0.0065 and latitude 0.006 give x = y =
                    // 0, z = 0 and theta = -3e-6, so both converted values are 0, which lies
                    // outside the box below.
                    double y = validSelection.latitude - 0.006;
                    double z = Math.sqrt(y * y + x * x) - Math.sin(y * Math.PI * 3000.0 / 180.0) * 2e-05;
                    double theta = Math.atan2(y, x) - Math.cos(x * Math.PI * 3000.0 / 180.0) * 3e-06;
                    double convertedLat = Math.sin(theta) * z;
                    double convertedLng = Math.cos(theta) * z;

                    // The iteration runs only when the first-stage point falls inside longitude
                    // 72.004 to 137.8347 and latitude 0.8293 to 55.8271. Any point outside, like
                    // the 0,0 case above, is used as converted.
                    if (72.004 <= convertedLng && convertedLng <= 137.8347 && 0.8293 <= convertedLat && convertedLat <= 55.8271) {
                        // Inside the bounding box the offset is removed iteratively
                        double resultLat = convertedLat;
                        double resultLng = convertedLng;

                        // There are six fixed passes. Each one evaluates the polynomial and
                        // sine-series offsets at the current estimate, turns them into degree
                        // deltas, and sets the estimate to the first-stage point minus those
                        // deltas.
                        for (int i = 0; i < 6; i++) {
                            // dx and dy are the estimate's offsets from longitude 105 and latitude
                            // 35; every term in the pass is built from them.
                            double dx = resultLng - 105.0;
                            double dy = resultLat - 35.0;
                            double doubleDx = dx * 2.0;
                            double tenthDx = dx * 0.1;
                            double cross = tenthDx * dy;

                            double latBase = Math.sqrt(Math.abs(dx)) * 0.2
                                    + (dy * 0.2 * dy + (dy * 3.0 + (-100.0 + doubleDx)) + cross);
                            double lngBase = Math.sqrt(Math.abs(dx)) * 0.1
                                    + (tenthDx * dx + (dy * 2.0 + (dx + 300.0)) + cross);

                            double sixX = Math.sin(6.0 * dx * Math.PI) * 20.0;
                            double sharedTerm = (Math.sin(doubleDx * Math.PI) * 20.0 + sixX) * 2.0 / 3.0;
                            double dyPi = dy * Math.PI;
                            double sinY = Math.sin(dyPi) * 20.0;
                            double latTerm = (Math.sin(dy / 3.0 * Math.PI) * 40.0 + sinY) * 2.0 / 3.0 + sharedTerm;
                            double sinY12 = Math.sin(dy / 12.0 * Math.PI) * 160.0;
                            double latOffset = (Math.sin(dyPi / 30.0) * 320.0 + sinY12) * 2.0 / 3.0 + latTerm + latBase;
                            double sinX = Math.sin(dx * Math.PI) * 20.0;
                            double lngTerm = (Math.sin(dx / 3.0 * Math.PI) * 40.0 + sinX) * 2.0 / 3.0 + sharedTerm;
                            double sinX12 = Math.sin(dx / 12.0 * Math.PI) * 150.0;
                            double lngOffset = (Math.sin(dx / 30.0 * Math.PI) * 300.0 + sinX12) * 2.0 / 3.0 + lngTerm + lngBase;

                            // The estimate's latitude is taken to radians for the sine and cosine
                            // terms. magic shrinks as the sine of that latitude grows, so both
                            // deltas depend on latitude.
                            double latRad = resultLat / 180.0 * Math.PI;
                            double magic = 1 - Math.pow(Math.sin(latRad), 2) * 0.006693421622965943;
                            double latDelta = latOffset * 180.0
                                    / (6.335552717000426E06 / (Math.sqrt(magic) * magic) * Math.PI);
                            double radius = 6.378245E06 / Math.sqrt(magic);
                            double lngDelta = lngOffset * 180.0 / (Math.cos(latRad) * radius * Math.PI);

                            // Both deltas are subtracted from the first-stage point on each pass,
                            // not from the previous result; only the offset, recomputed at the new
                            // estimate, changes between passes.
                            resultLat = convertedLat - latDelta;
                            resultLng = convertedLng - lngDelta;
                        }
                        mockLocation = new MockLocation(resultLat, resultLng, validSelection.getPrecisionMeters());
                    } else {
                        mockLocation = new MockLocation(convertedLat, convertedLng, validSelection.getPrecisionMeters());
                    }
                }
                // The converted location takes the same path as the null location sent for
                // NetworkType.
                this.onLocationResolved(mockLocation);
            }
        } else if (typedEvent.equals(NetworkType.INSTANCE)) {
            // NetworkType resolves to null. onLocationResolved skips its validity check for null,
            // so a null location is applied the same way as a real one.
            this.onLocationResolved(null);
        } else if (typedEvent instanceof UpdateSensor) {
            SensorOverride sensor = ((UpdateSensor) typedEvent).sensor;
            // UpdateSensor does not touch uiStateFlow; it launches a VmCoroutine of kind 23
            // carrying the sensor and returns without waiting.
            nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmCoroutine(this, sensor, null, 23), 3);
        } else if (typedEvent.equals(DismissMessage.INSTANCE)) {
            MutableStateFlow<LocationEditorState> mutableStateFlow4 = this.uiStateFlow;
            LocationEditorState value3;
            LocationEditorState copy3;
            do {
                value3 = mutableStateFlow4.getValue();
                // DismissMessage only copies the state with null in the seventh argument; it is
                // one of the two events let through while applying.
                copy3 = LocationEditorState.copy(value3, false, null, null, false, null, 0, null, null, null, 447);
            } while (!mutableStateFlow4.compareAndSet(value3, copy3));
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * A non-null location must pass isValid, while null skips that check. applying is set to true
     * through compare-and-set before the VmCoroutine of kind 22 is launched, so from then on
     * onEvent drops everything but DismissMessage and MapStateChanged.
     */
    public final void onLocationResolved(MockLocation location) {
        if (location != null && !location.isValid()) return;
        MutableStateFlow<LocationEditorState> mutableStateFlow = this.uiStateFlow;
        LocationEditorState value;
        LocationEditorState copy;
        do {
            value = mutableStateFlow.getValue();
            copy = LocationEditorState.copy(value, false, null, null, true, null, 0, null, null, null, 503);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new VmCoroutine(this, location, null, 22), 3);
    }
}
