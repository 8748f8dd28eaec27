/*
 * Assembles a small provider graph from its four constructor arguments and exposes an RxObservable
 * taken from the vb that provider e yields. The constructor wires the graph through a(), which
 * must finish before either a() override or b() can read e. b() starts the observable with no-op
 * handlers and returns the resulting disposable.
 */
package com.belrorix.camerakit.internal;

public final class oc0 implements vb {
	
	public ConstantInstanceFactory a;
	public mc0 b;
	public GraphProvider c;
	public ConstantInstanceFactory d;
	public GraphProvider e;
	
	public oc0(
			uk3 uk3Var,
			RxObservable p54Var,
			oc3 oc3Var,
			RxObservable p54Var2
	) {
		a(uk3Var, p54Var, oc3Var, p54Var2);
		return;
	}
	
	public final void a(
			uk3 uk3Var,
			RxObservable p54Var,
			oc3 oc3Var,
			RxObservable p54Var2
	) {
		this.a = ConstantInstanceFactory.a(p54Var2);
		this.b = new mc0(uk3Var);
		ConstantInstanceFactory oc3Provider = ConstantInstanceFactory.a(oc3Var);
		// c combines the second observable, an mc0 wrapping uk3Var and the oc3Var constant.
		GraphProvider provider = new wk3(
				this.a,
				this.b,
				oc3Provider);
		Object uninitialized = DoubleCheckProvider.c;
		this.c = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		this.d = ConstantInstanceFactory.a(p54Var);
		provider = new xk3(
				new nc0(uk3Var));
		GraphProvider xk3Provider = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		// e joins the first observable, an xk3 built on uk3Var and c. The wrapped xk3 provider is
		// held only here and is not kept in a field.
		provider = new vk3(
				this.d,
				xk3Provider,
				this.c);
		this.e = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
		return;
	}
	
	@Override
	public final RxDisposable b() {
		// Goes through a() on every call, so each call fetches from e again and passes the three
		// RxEmptyCallbacks handlers to the observable's a().
		return a().a(
				RxEmptyCallbacks.d,
				RxEmptyCallbacks.e,
				RxEmptyCallbacks.c);
	}
	
	@Override
	public final RxObservable a() {
		// Each call goes through e.get(), and the vb it yields supplies the RxObservable.
		return ((vb)this.e.get()).a();
	}
}
