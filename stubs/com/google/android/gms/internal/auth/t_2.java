package com.google.android.gms.internal.auth;

/** Stand-in for the Play services toString helper: "Name{value, ...}" from a chain of x4.u_2 holders. */
public final class t_2 {
    private final String name;
    private final x4.u_2 head = new x4.u_2(22, 0);
    public Object f = head;

    public t_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (x4.u_2 holder = (x4.u_2) head.z; holder != null; holder = (x4.u_2) holder.z) {
            text.append(separator).append(holder.y_3);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
