package app.data.persistence;

import Y2.P_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.log.SwitchLambda;
import model.AfPoint;

/**
 * Keeps AF points in the private "af_points" preferences file as one JSON list under "points",
 * exposed through points.
 */
public final class AfPointStore {
    public final SharedPreferences prefs;
    public final j3.q_2 json;
    public final P_2 points;
    public final P_2 pointsState;

    public AfPointStore(Context context) {
        K2.j_2.f(context, "context");
        prefs = context.getSharedPreferences("af_points", 0);
        json = R.E_2.S(new SwitchLambda(16));
        String stored = prefs.getString("points", null);
        Object loaded = x2.t_2.d;
        if (stored != null) {
            Object result;
            // Any exception while parsing or converting is caught, so corrupt stored text never
            // stops construction.
            try {
                Iterable iterable = (Iterable) json.a(R.D_2.u(AfPointDto.Companion.serializer()), stored);
                ArrayList list = new ArrayList<>(x2.n_2.K(iterable, 10));
                result = list;
                for (AfPointDto dto : (Iterable<AfPointDto>) iterable) {
                    list.add(new AfPoint(dto.pointId, dto.pointName, dto.pointX, dto.pointY));
                }
            } catch (Throwable e) {
                result = w2.a_2.b(e);
            }
            // unreadable stored data leaves the empty list in place
            if (!(result instanceof w2.k_2)) {
                loaded = result;
            }
            loaded = (List) loaded;
        }
        points = Y2.C_2.b(loaded);
        this.pointsState = points;
    }

    /**
     * Rewrites the whole list each time. apply updates memory at once and writes to disk in the
     * background without reporting errors.
     */
    public final void save() {
        Iterable value = (Iterable) this.points.getValue();
        int size = x2.n_2.K(value, 10);
        ArrayList list = new ArrayList<>(size);
        for (AfPoint point : (Iterable<AfPoint>) value) {
            String id = point.id;
            double x = point.x;
            double y = point.y;
            String name = point.name;
            list.add(new AfPointDto(id, name, x, y));
        }
        i3.c_2 listSerializer = R.D_2.u(AfPointDto.Companion.serializer());
        this.prefs.edit().putString("points", json.b(listSerializer, list)).apply();
    }
}
