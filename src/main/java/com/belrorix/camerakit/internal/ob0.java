package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the whole provider graph once in the constructor. Each field holds one provider, and
 * later providers take earlier ones as inputs, so fields are assigned in dependency order.
 */
public final class ob0 extends lh1 {
	/**
	 * Field initializers run before the constructor body, so g is already set when a() passes it
	 * to az2.a for this.k.
	 */
	public final ob0 g = this;
	public final Context e;
	public final AtomicReference f;
	public az2 h;
	public az2 i;
	public az2 j;
	public az2 k;
	public kn4 l;
	public kn4 m;
	public kn4 n;
	public kn4 o;
	public kn4 p;
	public kn4 q;
	public kn4 r;
	public kn4 s;
	public kn4 t;
	public kn4 u;
	public az2 v;
	public kn4 w;
	public kn4 x;
	public az2 y;
	public az2 z;
	public az2 A;
	public az2 B;
	public kn4 C;
	public kn4 D;
	public nv1 E;
	public kn4 F;
	public kn4 G;
	public kn4 H;
	public kn4 I;
	public kn4 J;
	public kn4 K;
	public kn4 L;
	public kn4 M;
	public nv1 N;
	public kn4 O;
	public kn4 P;
	public kn4 Q;
	public kn4 R;
	public kn4 S;
	public kn4 T;
	public kn4 U;
	public kn4 V;
	public kn4 W;
	public kn4 X;
	public kn4 Y;
	public kn4 Z;
	public az2 a0;
	public kn4 b0;
	public kn4 c0;
	public kn4 d0;
	public kn4 e0;
	public kn4 f0;
	public kn4 g0;
	public kn4 h0;
	public kn4 i0;
	public kn4 j0;
	public kn4 k0;
	public kn4 l0;
	public kn4 m0;
	public kn4 n0;
	public kn4 o0;
	public kn4 p0;
	public kn4 q0;
	public kn4 r0;
	public kn4 s0;
	public kn4 t0;
	public kn4 u0;
	public kn4 v0;
	public kn4 w0;
	
	public ob0(
			Context context,
			Extension.Registry registry,
			e5 chrome,
			cj3 properties,
			AtomicReference trackerProvider,
			Set scopeInjectables
	) {
		this.e = context;
		this.f = trackerProvider;
		a(context, registry, chrome, properties, trackerProvider, scopeInjectables);
	}
	
	// Each provider is wrapped in j12 unless it already is one.
	public final void a(
			final Context context,
			final Extension.Registry registry,
			final e5 chrome,
			final cj3 properties,
			final AtomicReference trackerProvider,
			final Set scopeInjectables
	) {
		// These argument providers come first because almost every later constructor reads this.h,
		// this.i, this.j or this.k.
		this.h = az2.a(trackerProvider);
		this.i = az2.a(context);
		this.j = az2.b(registry);
		this.k = az2.a(g);
		kn4 provider = mi1.a;
		Object uninitialized = j12.c;
		// l and m are passed to many later providers, so all of them share this one wrapped
		// instance.
		this.l = provider instanceof j12 ? provider : new j12(provider);
		provider = new ri1(this.j, this.k, this.l);
		this.m = provider instanceof j12 ? provider : new j12(provider);
		provider = new ki1(this.m);
		this.n = provider instanceof j12 ? provider : new j12(provider);
		provider = new xh1(this.h, this.i, this.n);
		this.o = provider instanceof j12 ? provider : new j12(provider);
		provider = new zj1(this.h);
		this.p = provider instanceof j12 ? provider : new j12(provider);
		provider = new bj1(this.h);
		this.q = provider instanceof j12 ? provider : new j12(provider);
		provider = new qj1(this.h);
		this.r = provider instanceof j12 ? provider : new j12(provider);
		provider = new cj1(this.h);
		this.s = provider instanceof j12 ? provider : new j12(provider);
		provider = new vh1(this.i);
		this.t = provider instanceof j12 ? provider : new j12(provider);
		provider = ui1.a;
		this.u = provider instanceof j12 ? provider : new j12(provider);
		this.v = az2.b(null);
		provider = new ej1(this.k, this.l);
		this.w = provider instanceof j12 ? provider : new j12(provider);
		provider = new fj1(this.v, this.w);
		this.x = provider instanceof j12 ? provider : new j12(provider);
		this.y = az2.b(null);
		this.z = az2.a(chrome);
		this.A = az2.b(null);
		this.B = az2.a(properties);
		provider = new yj1(this.A, this.B, this.z);
		this.C = provider instanceof j12 ? provider : new j12(provider);
		provider = rh1.a;
		this.D = provider instanceof j12 ? provider : new j12(provider);
		// E starts with no target so that hj1, yh1, pi1, qi1, rj1 and ci1 can take it before the
		// provider it stands for exists. It is bound further down, after oj1 is built.
		this.E = new nv1();
		provider = new gj1(az2.b(null), this.w);
		this.F = provider instanceof j12 ? provider : new j12(provider);
		provider = new li1(this.n);
		this.G = provider instanceof j12 ? provider : new j12(provider);
		provider = new pj1(this.G);
		this.H = provider instanceof j12 ? provider : new j12(provider);
		provider = new hj1(this.E, this.F, this.H);
		this.I = provider instanceof j12 ? provider : new j12(provider);
		provider = new yh1(this.E, this.F, this.H);
		this.J = provider instanceof j12 ? provider : new j12(provider);
		provider = new pi1(this.E, this.F, this.H);
		this.K = provider instanceof j12 ? provider : new j12(provider);
		provider = new qi1(this.E, this.F, this.H);
		this.L = provider instanceof j12 ? provider : new j12(provider);
		provider = new hi1(this.z);
		this.M = provider instanceof j12 ? provider : new j12(provider);
		// N breaks a cycle. ii1 (this.O) needs the dj1 provider built below, and dj1 needs P,
		// which is built from O.
		this.N = new nv1();
		provider = new ii1(this.z, this.N);
		this.O = provider instanceof j12 ? provider : new j12(provider);
		provider = new gi1(this.M, this.O);
		this.P = provider instanceof j12 ? provider : new j12(provider);
		provider = new uh1(this.h, this.H);
		this.Q = provider instanceof j12 ? provider : new j12(provider);
		// This provider is not stored in a field. It is reachable only through N.
		provider = new dj1(this.k, this.i, this.I, this.J, this.K, this.L, this.M, this.P, this.Q, this.l, this.m);
		provider = provider instanceof j12 ? provider : new j12(provider);
		// a deferred provider may be bound only once
		if (this.N.a != null) {
			throw new IllegalStateException();
		}
		// The binding must come after dj1 is built. ij1 and ai1 below take N, which now has a
		// target.
		this.N.a = provider;
		provider = new ij1(this.N, this.l, this.m);
		this.R = provider instanceof j12 ? provider : new j12(provider);
		provider = new sj1(this.z, this.m);
		this.S = provider instanceof j12 ? provider : new j12(provider);
		provider = new rj1(this.z, this.E, this.F, this.H);
		this.T = provider instanceof j12 ? provider : new j12(provider);
		provider = new jj1(this.i, this.H, this.T, this.R);
		this.U = provider instanceof j12 ? provider : new j12(provider);
		provider = new ai1(this.N, this.l, this.m);
		this.V = provider instanceof j12 ? provider : new j12(provider);
		provider = new mj1(this.S, this.x);
		this.W = provider instanceof j12 ? provider : new j12(provider);
		provider = new nj1(this.W);
		this.X = provider instanceof j12 ? provider : new j12(provider);
		provider = new zh1(this.S, this.C, this.U, this.V, this.x, this.X, this.l);
		this.Y = provider instanceof j12 ? provider : new j12(provider);
		provider = new oi1(this.h, this.k, this.R, this.Y);
		this.Z = provider instanceof j12 ? provider : new j12(provider);
		this.a0 = az2.a(scopeInjectables);
		provider = vj1.a;
		this.b0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new qh1(this.C);
		this.c0 = provider instanceof j12 ? provider : new j12(provider);
		// oj1 depends on E indirectly, for example through R to N to dj1 to I, which holds E. So E
		// can only be bound after this provider exists.
		provider = new oj1(this.i, this.x, this.y, this.z, this.C, this.D, this.Z, this.l, this.a0, this.R, this.O, this.b0, this.c0, this.W, this.m, this.n, this.H);
		provider = provider instanceof j12 ? provider : new j12(provider);
		// E follows the same one-time binding rule as N.
		if (this.E.a != null) {
			throw new IllegalStateException();
		}
		this.E.a = provider;
		// From here on, providers that take E see it already bound.
		provider = new ci1(az2.b(null), this.E, this.B, this.z, this.F, this.H);
		this.d0 = provider instanceof j12 ? provider : new j12(provider);
		provider = si1.a;
		this.e0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new uj1(this.i, this.e0);
		this.f0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new xj1(this.e0);
		this.g0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new di1(this.h, this.t, this.H);
		this.h0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new kj1(this.h, this.t, this.h0);
		this.i0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new aj1(this.h0);
		this.j0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new bi1(this.T);
		this.k0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new xi1(this.h, this.i, this.z, this.Y, this.R, this.k0);
		this.l0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new ei1(this.l0, this.d0, this.k0, this.i, this.l, this.H);
		this.m0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new yi1(this.m0, this.l);
		this.n0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new ak1(this.T);
		this.o0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new lj1(this.H, this.l, this.m);
		this.p0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new zi1(this.h, this.k, this.j0, this.Q, this.n0, this.o0, this.z, this.m, this.l, this.p0);
		this.q0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new th1(this.q0);
		this.r0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new tj1(this.i, this.u, this.Y, this.H);
		this.s0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new wi1(this.m0);
		this.t0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new ji1(this.i, this.z, this.M);
		this.u0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new fi1(this.i, this.C, this.z, this.S, this.U, this.O, this.x, this.H);
		this.v0 = provider instanceof j12 ? provider : new j12(provider);
		provider = new wh1(this.p0);
		this.w0 = provider instanceof j12 ? provider : new j12(provider);
	}
}
