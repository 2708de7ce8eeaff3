package app.log;

import com.deesy.nikonautomator.R;

import androidx.compose.runtime.DisposableEffectScope;

import app.bytes.PtpPropDesc;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.hardware.usb.UsbDevice;



import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.autofocus.AutofocusViewModel;
import app.autofocus.NearbyItemFinder;
import app.autofocus.SensorPoller;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.callbacks.IndexedCallback;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.steps.FixedIso;
import app.steps.Template;

import app.device.CameraDevice;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// One-argument function whose behaviour is selected by kind.
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. captured must have the type that branch casts it to.
     */
    public final int kind;
    public final Object captured;

    public DispatchingFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LogEntry entry = (LogEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "e");
                Date date = new Date(entry.timeMs);
                // Output looks like "<formatted time> [tag] message".
                return ((SimpleDateFormat) this.captured).format(date) + " [" + entry.tag + "] " + entry.message;
            }
            case 1: {
                int index = (Integer) obj;
                byte[] bytes = (byte[]) this.captured;
                // Reads bytes index and index+1 as an unsigned big-endian 16-bit value. For
                // example, 0x01 and 0x02 give "258".
                int high = (bytes[index] & 0xff) << 8;
                return String.valueOf(bytes[index + 1] & 0xff | high);
            }
            case 2: {
                // Returns the first enum value whose long value equals the fixed ISO value, or
                // null when none matches.
                Iterator iterator = ((Iterable) ((PtpPropDesc) obj).enumValues).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((Number) candidate).longValue() != ((FixedIso) this.captured).value) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    return (Long) candidate;
                }
            }
            case 3: {
                Object[] formatArgs = new Object[1];
                int interfaceIndex = (Integer) obj;
                formatArgs[0] = ((UsbDevice) this.captured).getInterface(interfaceIndex).getInterfaceClass();
                // Interface class as at least two hex digits. For example, 8 gives "0x08".
                return String.format("0x%02x", Arrays.copyOf(formatArgs, 1));
            }
            case 4: {
                int iIntValue = (Integer) obj;
                SerialDescriptor descriptor = (SerialDescriptor) this.captured;
                // Output looks like "name: serialName" for the element at that index.
                return descriptor.getElementName(iIntValue) + ": " + descriptor.getElementDescriptor(iIntValue).getSerialName();
            }
            case 5: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                List annotations = ((SerialDescriptor) this.captured).getAnnotations();
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
            }
            case 6: {
                int iIntValue2 = (Integer) obj;
                SerialDescriptor enumDescriptorHolder = (SerialDescriptor) this.captured;
                return enumDescriptorHolder.getElementName(iIntValue2) + ": " + enumDescriptorHolder.getElementDescriptor(iIntValue2).getSerialName();
            }
            case 7:
                // The action runs only on true.
                if ((Boolean) obj) {
                    ((Function0) this.captured).invoke();
                }
                return Unit.INSTANCE;
            case 8: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                AutofocusViewModel autofocusViewModel = (AutofocusViewModel) this.captured;
                Job job = autofocusViewModel.pendingPresetJob;
                // Nothing starts while a previous preset job is still active.
                if (job == null || !job.isActive()) {
                    CameraDevice value = (CameraDevice) autofocusViewModel.connectionManager.getSession().getValue();
                    if (value == null) {
                        Object[] formatArgs = new Object[0];
                        // With no connected camera, only a status message is posted.
                        String message = autofocusViewModel.strings.getLocalizedString(R.string.no_camera_connected, formatArgs);
                        MutableStateFlow cameraStateFlow = autofocusViewModel.statusMessageFlow;
                        cameraStateFlow.setValue(message);
                    } else {
                        // Only the second job is kept in pendingPresetJob, so only it gates later
                        // calls.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(autofocusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NearbyItemFinder(value, autofocusViewModel));
                        autofocusViewModel.pendingPresetJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(autofocusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SensorPoller(value, autofocusViewModel));
                    }
                }
                // A dispose callback is returned even when nothing was launched.
                return new IndexedCallback(12, autofocusViewModel);
            }
            case 9: {
                String key = (String) obj;
                Template template = (Template) ((LinkedHashMap) this.captured).get(key);
                // Null when the key has no template.
                return template != null ? template.steps : null;
            }
            // Every other kind expects a non-null String id and forwards it to the captured
            // function.
            default: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                ((Function1) this.captured).invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
