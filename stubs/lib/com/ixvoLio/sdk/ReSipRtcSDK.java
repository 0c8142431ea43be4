// Stand-in for the intercom SDK's ReSipRtcSDK (SIP registration and calls with door stations and
// indoor units). No SIP server is reached: login registers the account at once when the SDK has
// been initialised and a server and user name are given. A run plays the door station with
// incomingCall, which hands the call to the app's IncomingCallObserver; what the app then does to
// the call is kept on it, and each change goes to the CallStateEventListener.
package com.ixvoLio.sdk;

import android.content.Context;

import com.ixvoLio.service.Account;
import com.ixvoLio.service.AccountConfig;
import com.ixvoLio.service.Call;
import com.ixvoLio.service.CallStateEventListener;
import com.ixvoLio.service.IncomingCallObserver;
import com.ixvoLio.service.RegistrationState;

public final class ReSipRtcSDK {
    private static boolean initialised;
    private static SipAccount account;
    private static IncomingCallObserver incomingCallObserver;
    private static volatile CallStateEventListener callStateEventListener;
    private static Call currentCall;
    private static int nextCallId = 1;

    private ReSipRtcSDK() {
    }

    public static synchronized void init(Context context) {
        initialised = true;
    }

    public static synchronized void login(String server, String username, String password, String displayName,
                                          boolean pushNotification, String pnProviders, String pnPrid, String pnParam) {
        AccountConfig config = new AccountConfig();
        config.server = server;
        config.username = username;
        config.password = password;
        config.displayname = displayName;
        config.pushNotification = pushNotification;
        config.pn_providers = pnProviders;
        config.pn_prid = pnPrid;
        if (pnParam != null) config.pn_param = pnParam;
        if (account == null) account = new SipAccount(1);
        account.makeRegister(config);
    }

    /** The account login made, or null before the first login. */
    public static synchronized Account getAccount() {
        return account;
    }

    public static synchronized void setIncomingCallObserver(IncomingCallObserver observer) {
        incomingCallObserver = observer;
    }

    public static void setCallStateEventListener(CallStateEventListener listener) {
        callStateEventListener = listener;
    }

    /** The call not yet ended, or null. */
    public static synchronized Call getCurrentCall() {
        return currentCall;
    }

    /**
     * The door station's side: calls the registered account. Returns the call, or null (nothing
     * delivered) when no account is registered.
     */
    public static Call incomingCall(String remoteDisplayName, String remoteDeviceType) {
        Call call;
        IncomingCallObserver observer;
        synchronized (ReSipRtcSDK.class) {
            if (account == null || !account.accountIsRegistered()) return null;
            call = new SipCall(nextCallId++, remoteDisplayName, remoteDeviceType);
            currentCall = call;
            observer = incomingCallObserver;
        }
        if (observer != null) observer.onIncomingCall(call);
        changed(call.getCallId(), Call.STATE_INCOMING);
        return call;
    }

    private static void changed(int callId, int state) {
        CallStateEventListener listener = callStateEventListener;
        if (listener != null) listener.onCallStateChange(state, callId);
    }

    private static final class SipAccount implements Account {
        private final int id;
        private AccountConfig config;
        private RegistrationState state = RegistrationState.None;
        private int code;
        private String reason = "";

        SipAccount(int id) {
            this.id = id;
        }

        @Override
        public synchronized void setRegistrationState(RegistrationState state, int code, String reason) {
            this.state = state;
            this.code = code;
            this.reason = reason;
        }

        @Override
        public synchronized RegistrationState getRegistrationState() {
            return state;
        }

        @Override
        public synchronized int getRegistrationCode() {
            return code;
        }

        @Override
        public synchronized String getRegistrationReason() {
            return reason;
        }

        @Override
        public int getAccountId() {
            return id;
        }

        @Override
        public synchronized boolean accountIsRegistered() {
            return state == RegistrationState.Ok;
        }

        @Override
        public synchronized void refreshRegistration() {
            if (config != null) makeRegister(config);
        }

        @Override
        public synchronized void setNetworkReachable(boolean isReachable) {
            if (!isReachable) setRegistrationState(RegistrationState.Failed, 503, "Network unreachable");
            else refreshRegistration();
        }

        @Override
        public synchronized AccountConfig getAccountConfig() {
            return config;
        }

        /** No registration listener is kept by this stand-in. */
        @Override
        public void deRegisterRegistrationEventListener() {
        }

        @Override
        public synchronized void makeRegister(AccountConfig config) {
            this.config = config;
            if (!initialised) setRegistrationState(RegistrationState.Failed, 503, "SDK not initialised");
            else if (blank(config.server) || blank(config.username)) setRegistrationState(RegistrationState.Failed, 400, "Bad Request");
            else setRegistrationState(RegistrationState.Ok, 200, "OK");
        }

        private static boolean blank(String s) {
            return s == null || s.isEmpty();
        }

        @Override
        public synchronized void makeDeRegister() {
            setRegistrationState(RegistrationState.Cleared, 200, "Unregistered");
        }

        @Override
        public synchronized void modifyRegister(int id, AccountConfig config) {
            if (id == this.id) makeRegister(config);
        }
    }

    private static final class SipCall implements Call {
        private final int callId;
        private final String remoteDisplayName;
        private final String remoteDeviceType;
        private volatile int state = STATE_INCOMING;
        private volatile boolean mute;
        private volatile boolean video;
        private volatile int doorOpenCount;

        SipCall(int callId, String remoteDisplayName, String remoteDeviceType) {
            this.callId = callId;
            this.remoteDisplayName = remoteDisplayName;
            this.remoteDeviceType = remoteDeviceType;
        }

        @Override
        public int getCallId() {
            return callId;
        }

        @Override
        public String getRemoteDisplayName() {
            return remoteDisplayName;
        }

        @Override
        public String getRemoteDeviceType() {
            return remoteDeviceType;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public void answer() {
            synchronized (this) {
                if (state != STATE_INCOMING) return;
                state = STATE_CONNECTED;
            }
            changed(callId, STATE_CONNECTED);
            synchronized (this) {
                if (state != STATE_CONNECTED) return;
                state = STATE_STREAMS_RUNNING;
            }
            changed(callId, STATE_STREAMS_RUNNING);
            CallStateEventListener listener = callStateEventListener;
            if (listener != null) listener.onRemoteVideoReady(callId);
        }

        @Override
        public void hangup() {
            synchronized (this) {
                if (state == STATE_END) return;
                state = STATE_END;
            }
            synchronized (ReSipRtcSDK.class) {
                if (currentCall == this) currentCall = null;
            }
            changed(callId, STATE_END);
        }

        @Override
        public void setMute(boolean mute) {
            if (state == STATE_END) return;
            this.mute = mute;
            CallStateEventListener listener = callStateEventListener;
            if (listener != null) listener.onUpdatedByLocal(callId, mute);
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        @Override
        public void enableVideo(boolean enable) {
            if (state == STATE_END) return;
            video = enable;
            CallStateEventListener listener = callStateEventListener;
            if (enable && listener != null) listener.onLocalVideoReady(callId);
        }

        @Override
        public boolean videoEnabled() {
            return video;
        }

        @Override
        public synchronized void openDoor() {
            if (state != STATE_END) doorOpenCount++;
        }

        @Override
        public int getDoorOpenCount() {
            return doorOpenCount;
        }
    }
}
