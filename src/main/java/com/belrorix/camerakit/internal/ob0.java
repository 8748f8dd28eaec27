/*
 * Builds a graph of providers from the constructor's arguments and keeps most nodes in public
 * fields for other code to read. The constructor stores the context and the tracker reference,
 * then a() wires the whole graph in one pass. Raw inputs become ConstantInstanceFactory nodes, and
 * each other node is built from fields assigned earlier in the pass, then wrapped in
 * DoubleCheckProvider. Two DelegateProvider placeholders, E and N, let cyclic parts be created
 * before their target exists, and each is bound once later in a(). Steps must stay in order,
 * because a provider constructor receives whatever a field holds when it runs, and an unassigned
 * field is still null.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ob0 extends lh1 {
	/**
	 * Field initializers run before the constructor body, so g is already set when a() passes it
	 * to ConstantInstanceFactory.a for this.k.
	 */
	public final ob0 g = this;
	/**
	 * Kept next to the constant factory i, which a() builds from the same context argument.
	 */
	public final Context e;
	/**
	 * The same AtomicReference that a() wraps as h, which eleven providers take as an input.
	 */
	public final AtomicReference f;
	public ConstantInstanceFactory h;
	public ConstantInstanceFactory i;
	public ConstantInstanceFactory j;
	public ConstantInstanceFactory k;
	public GraphProvider l;
	public GraphProvider m;
	public GraphProvider n;
	public GraphProvider o;
	public GraphProvider p;
	public GraphProvider q;
	public GraphProvider r;
	public GraphProvider s;
	public GraphProvider t;
	public GraphProvider u;
	public ConstantInstanceFactory v;
	public GraphProvider w;
	public GraphProvider x;
	public ConstantInstanceFactory y;
	public ConstantInstanceFactory z;
	public ConstantInstanceFactory A;
	public ConstantInstanceFactory B;
	public GraphProvider C;
	public GraphProvider D;
	/**
	 * Placeholder bound at the end of the oj1 step. I, J, K, L and T take it while it is still
	 * unbound, which lets oj1 depend on them in turn through Z.
	 */
	public DelegateProvider E;
	public GraphProvider F;
	public GraphProvider G;
	public GraphProvider H;
	public GraphProvider I;
	public GraphProvider J;
	public GraphProvider K;
	public GraphProvider L;
	public GraphProvider M;
	/**
	 * Placeholder for the dj1 node. O holds it before binding, and dj1 needs O through P, so N
	 * breaks that loop.
	 */
	public DelegateProvider N;
	public GraphProvider O;
	public GraphProvider P;
	public GraphProvider Q;
	public GraphProvider R;
	public GraphProvider S;
	public GraphProvider T;
	public GraphProvider U;
	public GraphProvider V;
	public GraphProvider W;
	public GraphProvider X;
	public GraphProvider Y;
	public GraphProvider Z;
	public ConstantInstanceFactory a0;
	public GraphProvider b0;
	public GraphProvider c0;
	public GraphProvider d0;
	public GraphProvider e0;
	public GraphProvider f0;
	public GraphProvider g0;
	public GraphProvider h0;
	public GraphProvider i0;
	public GraphProvider j0;
	public GraphProvider k0;
	public GraphProvider l0;
	public GraphProvider m0;
	public GraphProvider n0;
	public GraphProvider o0;
	public GraphProvider p0;
	public GraphProvider q0;
	public GraphProvider r0;
	public GraphProvider s0;
	public GraphProvider t0;
	public GraphProvider u0;
	public GraphProvider v0;
	public GraphProvider w0;
	
	/**
	 * e and f are set before a() runs, and g was set even earlier by its initializer, so all three
	 * hold their values once wiring starts.
	 */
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
	
	// Each provider is wrapped in DoubleCheckProvider unless it already is one.
	public final void a(
			final Context context,
			final Extension.Registry registry,
			final e5 chrome,
			final cj3 properties,
			final AtomicReference trackerProvider,
			final Set scopeInjectables
	) {
		// h, i and k feed many later providers, so these constants must come first. k exposes this
		// graph itself to ri1, ej1, dj1, oi1 and zi1.
		this.h = ConstantInstanceFactory.a(trackerProvider);
		this.i = ConstantInstanceFactory.a(context);
		this.j = ConstantInstanceFactory.b(registry);
		this.k = ConstantInstanceFactory.a(g);
		GraphProvider provider = mi1.a;
		Object uninitialized = DoubleCheckProvider.c;
		this.l = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// ri1 reads j, k and l, so all three must already be assigned. The same read-before-use
		// order holds for every step below.
		provider = new ri1(this.j, this.k, this.l);
		this.m = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new ki1(this.m);
		this.n = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new xh1(this.h, this.i, this.n);
		this.o = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new zj1(this.h);
		this.p = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new bj1(this.h);
		this.q = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new qj1(this.h);
		this.r = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new cj1(this.h);
		this.s = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new vh1(this.i);
		this.t = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = ui1.a;
		this.u = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// v, and later y, A and two unnamed factories, wrap null. x receives v along with w.
		this.v = ConstantInstanceFactory.b(null);
		provider = new ej1(this.k, this.l);
		this.w = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new fj1(this.v, this.w);
		this.x = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		this.y = ConstantInstanceFactory.b(null);
		this.z = ConstantInstanceFactory.a(chrome);
		this.A = ConstantInstanceFactory.b(null);
		this.B = ConstantInstanceFactory.a(properties);
		provider = new yj1(this.A, this.B, this.z);
		this.C = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = rh1.a;
		this.D = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		this.E = new DelegateProvider();
		// gj1 gets its own new null factory instead of reusing v, y or A.
		provider = new gj1(ConstantInstanceFactory.b(null), this.w);
		this.F = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new li1(this.n);
		this.G = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new pj1(this.G);
		this.H = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// I, J, K and L share the same three inputs, and E among them is still unbound at this
		// point.
		provider = new hj1(this.E, this.F, this.H);
		this.I = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new yh1(this.E, this.F, this.H);
		this.J = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new pi1(this.E, this.F, this.H);
		this.K = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new qi1(this.E, this.F, this.H);
		this.L = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new hi1(this.z);
		this.M = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		this.N = new DelegateProvider();
		provider = new ii1(this.z, this.N);
		this.O = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new gi1(this.M, this.O);
		this.P = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new uh1(this.h, this.H);
		this.Q = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// dj1 takes eleven providers, including P, which reaches N through O. Its wrapped provider
		// is kept in no field and can be reached only as N.a.
		provider = new dj1(this.k, this.i, this.I, this.J, this.K, this.L, this.M, this.P, this.Q, this.l, this.m);
		provider = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// a deferred provider may be bound only once
		if (this.N.a != null) {
			throw new IllegalStateException();
		}
		this.N.a = provider;
		// R and V hold N rather than the dj1 provider itself, so both reach dj1 through the
		// placeholder.
		provider = new ij1(this.N, this.l, this.m);
		this.R = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new sj1(this.z, this.m);
		this.S = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new rj1(this.z, this.E, this.F, this.H);
		this.T = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new jj1(this.i, this.H, this.T, this.R);
		this.U = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new ai1(this.N, this.l, this.m);
		this.V = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new mj1(this.S, this.x);
		this.W = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new nj1(this.W);
		this.X = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// Y joins seven inputs and, through U and then T, depends on E. For that reason oj1, which
		// needs Y by way of Z, has to sit behind the E placeholder.
		provider = new zh1(this.S, this.C, this.U, this.V, this.x, this.X, this.l);
		this.Y = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new oi1(this.h, this.k, this.R, this.Y);
		this.Z = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// The scope injectables set reaches only oj1, through a0.
		this.a0 = ConstantInstanceFactory.a(scopeInjectables);
		provider = vj1.a;
		this.b0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new qh1(this.C);
		this.c0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// oj1 takes seventeen providers and, like dj1, gets no field. It is bound to E just below,
		// which closes the loop E, oj1, Z, Y, U, T and back to E.
		provider = new oj1(this.i, this.x, this.y, this.z, this.C, this.D, this.Z, this.l, this.a0, this.R, this.O, this.b0, this.c0, this.W, this.m, this.n, this.H);
		provider = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		if (this.E.a != null) {
			throw new IllegalStateException();
		}
		this.E.a = provider;
		// d0 is the first node built after E is bound. Like gj1, it gets a new null factory of its
		// own.
		provider = new ci1(ConstantInstanceFactory.b(null), this.E, this.B, this.z, this.F, this.H);
		this.d0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = si1.a;
		this.e0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new uj1(this.i, this.e0);
		this.f0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new xj1(this.e0);
		this.g0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new di1(this.h, this.t, this.H);
		this.h0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new kj1(this.h, this.t, this.h0);
		this.i0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new aj1(this.h0);
		this.j0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new bi1(this.T);
		this.k0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new xi1(this.h, this.i, this.z, this.Y, this.R, this.k0);
		this.l0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new ei1(this.l0, this.d0, this.k0, this.i, this.l, this.H);
		this.m0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new yi1(this.m0, this.l);
		this.n0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new ak1(this.T);
		this.o0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new lj1(this.H, this.l, this.m);
		this.p0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// zi1 draws on ten nodes spread across the graph, so it must come after all of them, here
		// after j0, n0, o0 and p0.
		provider = new zi1(this.h, this.k, this.j0, this.Q, this.n0, this.o0, this.z, this.m, this.l, this.p0);
		this.q0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new th1(this.q0);
		this.r0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new tj1(this.i, this.u, this.Y, this.H);
		this.s0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new wi1(this.m0);
		this.t0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new ji1(this.i, this.z, this.M);
		this.u0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new fi1(this.i, this.C, this.z, this.S, this.U, this.O, this.x, this.H);
		this.v0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		provider = new wh1(this.p0);
		this.w0 = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
	}
}
