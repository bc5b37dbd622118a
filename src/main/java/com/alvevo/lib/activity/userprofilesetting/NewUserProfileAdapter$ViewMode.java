package com.alvevo.lib.activity.userprofilesetting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation is discarded at compile time and never seen through
 * reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NewUserProfileAdapter$ViewMode {}
