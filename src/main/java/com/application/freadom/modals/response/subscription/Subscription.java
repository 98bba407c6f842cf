package com.application.freadom.modals.response.subscription;

/**
 * The user's subscription (stored in User.subscription as JSON); no field of it is read.
 */
public class Subscription {
}
