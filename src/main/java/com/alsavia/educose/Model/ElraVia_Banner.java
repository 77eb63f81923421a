package com.alsavia.educose.Model;

/** An institute banner: an image and a link, as a home banner. */
public class ElraVia_Banner extends HomeBanner {
}
