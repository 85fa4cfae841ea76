package xd;

import kotlinx.coroutines.Job;

/** Stand-in for a renamed coroutine job, handed on to kotlinx-coroutines' Job. */
public final class c1_2 {
    public final Job w;

    public c1_2(Job job) {
        w = job;
    }
}
