// Stand-in for RecordView's record listener (not served here): start, cancel (e), finish (j), too short (k).
package com.devlomi.record_view;

public interface f_2 {
    void onStart();

    void e();

    void j();

    void k();
}
