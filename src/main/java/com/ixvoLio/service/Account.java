/*
 * Declares the operations on one account: reading and setting its registration state with a
 * numeric code and reason, registering, deregistering or modifying the registration from an
 * AccountConfig, and passing in network reachability.
 */
package com.ixvoLio.service;

public interface Account {

    void setRegistrationState(RegistrationState registrationState, int registrationCode, String registrationReason);

    RegistrationState getRegistrationState();

    int getRegistrationCode();

    String getRegistrationReason();

    int getAccountId();

    boolean accountIsRegistered();

    void refreshRegistration();

    void setNetworkReachable(boolean isReachable);

    AccountConfig getAccountConfig();

    void deRegisterRegistrationEventListener();

    void makeRegister(AccountConfig AccountConfig);

    void makeDeRegister();

    void modifyRegister(int id, AccountConfig config);

}
